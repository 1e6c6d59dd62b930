/*
 * Runs the change-password screen. The Compose form hands each entered ChangePasswordModel to the
 * view model's changePassword. The outcomes come back through hooks set in onCreate and through
 * the snackbar LiveData observed in onViewCreated. A snackbar sent through someAction goes back
 * when its block runs, while one from onSnackbarShowRequested leaves the user on the screen. A
 * coroutine bound to the STARTED state runs the collector that tells other screens about the
 * change.
 */
package com.welriro.welriro.android.app.ui.profile.fragments

import app.account.AccountViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import javax.inject.Inject
import app.ui.screens.changePasswordFlowCollector

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {
    @Inject
    lateinit var eventBus: EventBus

    val viewModel: AccountViewModel by viewModels()

    val resultCallbacks = SnackbarHostState()

    /** The first commit's change-password body shows its refusals on this one (ChangePasswordDto.errorSnackbarHostState). */
    val snackbarHostState = androidx.compose.material.SnackbarHostState()

    /** The error texts, under the name the first commit's ChangePasswordProgressJob reads. */
    fun getErrorText() = errorDynamicText

    /** Tells the other screens on [bus] (the fragment's own) once the password is changed: the first commit's collector. */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun AccountViewModel.loadEvents(bus: EventBus) = changePasswordFlowCollector()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_change_password)
        viewModel.run {
            // The trailing block given to showSnackBar calls onBackPressed, so this path leaves
            // the screen.
            someAction = { action ->
                action.run {
                    showSnackBar(message = snackbarMessage(), actionLabel = snackbarLabel()) {
                        requireActivity().onBackPressed()
                    }
                }
            }
            // Navigation requests from the view model run through navigate on this fragment.
            onNavigationActionRequested = { action: NavigationAction ->
                action.run { navigate() }
            }
        }

        // No answer: the first commit's error of this screen (NavigationActionRunner kind 9, ChangePasswordProgressJob).
        viewModel.onNoAnswer = { app.ui.lambdas2.NavigationActionRunner(this, 9).invoke() }
        // launchWhenStarted suspends the collector while the fragment is below STARTED and cancels
        // it on destroy.
        lifecycleScope.launchWhenStarted { viewModel.loadEvents(eventBus) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The decor-fits setting is not touched here, so this screen keeps whatever the previous
        // screen set.
        val view = ComposeView(requireContext())
        view.setContent {
            ButtonStyle {
                ScreenComposables {
                    // Each model the form hands back goes to changePassword unchanged.
                    ChangePasswordScreen(viewModel) { Password ->
                        viewModel.changePassword(Password)
                    }
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing against the view lifecycle gives a recreated view exactly one observer. The
        // empty trailing block means nothing else happens with these snackbars.
        viewModel.onSnackbarShowRequested.observe(viewLifecycleOwner, Observer { action ->
            action.run {
                showSnackBar(
                    message = snackbarMessage(),
                    actionLabel = snackbarLabel()
                ) {}
            }
        })
    }

    @Composable
    internal fun ChangePasswordScreen(viewModel: AccountViewModel,callback: (ChangePasswordModel) -> Unit) = ChangePassword(viewModel.events,viewModel.passwordUpdate,viewModel.passwordEvents,viewModel.uiState,callback)
}
