package com.welriro.welriro.android.app.ui.profile.fragments

import app.account.AccountViewModel
import app.model.UserUIModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import javax.inject.Inject
import app.ui.screens.EventBusCollector
import kotlinx.coroutines.launch
import app.verification.PhoneVerificationViewModel

@AndroidEntryPoint
class ViewDetailsFragment : Hilt_ViewDetailsFragment() {

    @Inject
    lateinit var eventBus: EventBus

    private val profileViewModel: PhoneVerificationViewModel by viewModels()

    val detailsViewModel: AccountViewModel by viewModels()

    private val snackbarHostState = SnackbarHostState()

    private val dialogSnackbarHostState = SnackbarHostState()

    /** The details screen's snackbar host, under the name the first commit's collectors read. */
    val pendingCallbacks: SnackbarHostState get() = snackbarHostState

    /** The view models and states the first commit's details body (FragmentContentLambda kind 9) reads. */
    @JvmName("detailsViewModelOf") fun getDetailsViewModel(): AccountViewModel = detailsViewModel

    @JvmName("verificationViewModelOf") fun getVerificationViewModel(): PhoneVerificationViewModel = profileViewModel

    /** The details form's state: whether the profile is loading. */
    val profileState get() = detailsViewModel.isLoading

    val primaryState: SnackbarHostState get() = snackbarHostState

    val secondaryState: SnackbarHostState get() = dialogSnackbarHostState

    /** The generic error texts, under the name the first commit's snackbar jobs read. */
    fun getErrorText() = errorDynamicText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logScreenView(R.string.analytics_account_details)

        // Passed as a lambda so the view model reads connectivity when it asks, not a value
        // captured at creation.
        detailsViewModel.isInternetAvailable = { isInternetAvailable }
        detailsViewModel.onNoInternetCallback = { showInternetDialog() }
        // A profile that fails to load is told with the generic error, the progress hidden (SwitchFunction0 kind 16).
        detailsViewModel.someAction = { app.ui.callbacks.SwitchFunction0(this, 16)() }

        // Runs in onCreate, so recreating the view after a back-stack return does not refetch;
        // only a new fragment instance does.
        detailsViewModel.refreshProfile()

        // launchWhenStarted pauses both collectors while the fragment is below STARTED. They are
        // tied to the fragment's lifecycle, not the view's.
        lifecycleScope.launchWhenStarted { detailsViewModel.observeViewDetailsEvent(this@ViewDetailsFragment) }

        lifecycleScope.launchWhenStarted { profileViewModel.observeVerificationEvents(this@ViewDetailsFragment) }

        // A password changed on the change-password screen is told here, on return.
        lifecycleScope.launchWhenStarted(EventBusCollector(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                WelriRoTheme {
                    AccountScreen(
                        viewModel = detailsViewModel,
                        onOrderHistoryClick = {
                            appNavigator.navigateToOrderHistory(activity = requireActivity())
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        detailsViewModel.profileFields.observe(viewLifecycleOwner) { fields ->
            showProfileFields(fields)
        }
        // Null states are ignored.
        detailsViewModel.profileStateView.observe(viewLifecycleOwner) { model ->
            model?.let { state -> handleProfileState(state) }
        }

        // Reassigned every time a view is created, replacing the earlier callback rather than
        // adding a second one.
        detailsViewModel.navigation = {
            when (it) {
                AccountViewModel.Navigation.BACK_TO_PROFILE -> {
                    findNavController().navigate(R.id.action_viewDetails_to_profile)
                }

                AccountViewModel.Navigation.TO_RESET_PASSWORD -> findNavController().navigate(R.id.action_viewDetails_to_resetPassword)
            }
        }
    }

    /** Tells accessibility services that the loaded details are on screen. */
    private fun showProfileFields(fields: UserUIModel?) {
        fields?.let { view?.announceForAccessibility("${it.name} ${it.lastName}") }
    }

    /** A user loaded without an email address is shown with a note that the details are incomplete. */
    private fun handleProfileState(state: UserUIModel) {
        if (state.email.isEmpty()) showSnackbar("Your account details are incomplete.")
    }
}
