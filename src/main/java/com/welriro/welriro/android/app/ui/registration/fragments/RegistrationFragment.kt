/*
 * Hosts the registration form in Compose and turns the AuthViewModel's outcome into navigation or
 * an error dialog. onCreate wires the connectivity check and the success and failure callbacks,
 * then starts the initial load. onCreateView builds the screen and observes result for the view's
 * lifetime. Success on either path pops this fragment off the back stack.
 */
package com.welriro.welriro.android.app.ui.registration.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.registration.ui.RegistrationResultObserver
import auth.viewmodel.AuthViewModel
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment() {

    var navigateFrom: Int? = null

    @Inject
    lateinit var eventBus: EventBus

    internal val registrationViewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null only when there are no arguments; with arguments but no such key, getInt gives 0.
        navigateFrom = arguments?.getInt("navigate_from")
        registrationViewModel.isInternetAvailable = { isInternetAvailable() }

        // Launched in the view model's scope, so the load is not cancelled when this fragment is
        // destroyed and recreated.
        registrationViewModel.viewModelScope.launch {
            registrationViewModel.loadInitialData()
        }

        logScreenView(R.string.analytics_create_your_profile)

        registrationViewModel.onSuccess = {
            findNavController().popBackStack()
        }
        registrationViewModel.onFailure = {
            showInternetDialog()
        }

        // Checked only once, at creation: the button is switched on here when online and otherwise
        // left as the view model set it.
        if (registrationViewModel.isInternetAvailable.invoke()) {
            registrationViewModel.isButtonEnabled.value = true
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.setLightStatusBar(true)
        val view = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WelriRoTheme {
                    RegisterScreen(registrationViewModel, this@RegistrationFragment)
                }
            }
        }

        registrationViewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is AuthResult.Success<*> -> {
                    view.clearFocus()
                    findNavController().popBackStack()
                }

                is AuthResult.Failure -> {
                    // A null or empty error falls back to the generic auto-login message; for
                    // example, "" shows that text while "Email taken" is shown as it is.
                    showCommonErrorDialog(result.error.let {
                        if (it.isNullOrEmpty()) {
                            getString(R.string.error_failed_to_login_automatically)
                        } else it
                    })
                }

                else -> RegistrationResultObserver(this@RegistrationFragment, view)(result)
            }
        }

        return view
    }

}
