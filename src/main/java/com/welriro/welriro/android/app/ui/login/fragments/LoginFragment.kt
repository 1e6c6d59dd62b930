package com.welriro.welriro.android.app.ui.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.LoginViewModel
import api.model.EventBus
import app.login.LoginResultObserver
import app.login.ObserverFunctionAdapter

/**
 * Hosts the login screen. On success it saves the user through prefManager and goes on where
 * the "navigate_from" argument it was opened with says (LoginResultObserver).
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    @Inject
    lateinit var prefManager: DataStore<Preferences>

    /** The app's event bus, which the first commit's login result handler (app.login.LoginResultObserver) sends on. */
    @Inject
    lateinit var eventBus: EventBus
    var navigateFrom: Int? = null
    val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                LoginScreenWithCountrySelector(
                    viewModel = viewModel,
                    onNavigateToHome = {
                        when (findNavController().previousBackStackEntry?.destination?.id) {
                            R.id.addPayment,
                            R.id.loyalty,
                            R.id.loyaltyCard,
                            R.id.home -> {
                                // These callers expect login to pop back to them rather than open
                                // a new destination.
                                findNavController().navigateUp()
                            }
                            R.id.singleTierFragment -> {
                                // navigateFrom may be null, and bundleOf stores that null under
                                // "navigate_from" as it is.
                                val bundle = bundleOf("navigate_from" to navigateFrom).apply {
                                    putString("email", arguments?.getString("email"))
                                }
                                findNavController().navigate(R.id.home, bundle)
                            }
                            else -> {
                                finishActivityWithAnimation()
                            }
                        }
                    },
                    onNavigateToOnboarding = {
                        val bundle = bundleOf("navigate_from" to navigateFrom).apply {
                            putString("email", arguments?.getString("email"))
                        }
                        findNavController().navigate(R.id.onboardingFlow, bundle)
                    }
                )
            }
        }
        // The first commit's login result handler: once signed in, on to the screen navigateFrom names.
        viewModel.loginResult.observe(viewLifecycleOwner, ObserverFunctionAdapter(LoginResultObserver(this, composeView)))

        return composeView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt gives 0 when the key is absent, so navigateFrom is null only when there
        // are no arguments at all.
        navigateFrom = arguments?.getInt("navigate_from")

        // A missing email becomes "" so emailState always gets a non-null value.
        val email = arguments?.getString("email") ?: ""
        // Only at the first creation: made anew (a rotation), the view model keeps the email typed since.
        if (savedInstanceState == null) viewModel.emailState.update(email)

        // emit is a suspending call, so it runs in a coroutine on the view model's scope.
        viewModel.viewModelScope.launch {
            viewModel.isLoading.emit(true)
        }

        // User data is saved before navigating, so home sees the logged-in user. The loader is
        // hidden only after navigate returns.
        viewModel.onSuccess = { userModel ->
            prefManager.saveUserData(userModel)
            // Where to go on is the login result's (loginResult, observed in onCreateView), by navigateFrom.
            hideLoader()
        }

        viewModel.onError = { message ->
            showError(message)
        }
    }

}
