/*
 * Shows the rewards screen and hands its results on to other fragments. onCreate wires the
 * snackbar, navigation and intercept hooks and asks for rewards. The Compose content draws the
 * rewards only once fetchRewards holds a non-null value. onViewCreated sends each userPoints and
 * loyaltyCards emission as a fragment result under fixed request keys, so a listener registered on
 * the same key receives the values. The points relay also marks the update as successful on the
 * view model.
 */
package com.welriro.welriro.android.app.ui.profile.fragments

import app.account.AccountViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment() {

    val viewModel: AccountViewModel by viewModels()

    private val editingState = mutableStateOf(true)

    val resultCallbacks = SnackbarHostState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_rewards)
        viewModel.run {
            someAction = { action ->
                action.run {
                    showSnackbar(
                        message = snackbarMessage(),
                        actionLabel = snackbarLabel()
                    )
                }
            }
            onNavigationActionRequested = { action: NavigationAction ->
                action.run { navigate() }
            }
            // Intercepted navigation requests run at once.
            onInterceptNavigationRequest = { interceptorLambda -> interceptorLambda() }
        }
        // Rewards are checked once for each fragment creation.
        viewModel.checkRewards()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // true keeps this screen inside the system bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        val view = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle is destroyed.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            ButtonStyle {
                ScreenComposables {
                    RewardsScreen()
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.userPoints.observe(viewLifecycleOwner, Observer {
            // While retainInstance is set, points are not forwarded and the success flag keeps its
            // previous value.
            if(retainInstance) return@Observer
            // Each emission replaces the stored result for this key, so if two arrive before a
            // listener is active, that listener gets only the second.
            setFragmentResult("Rewards_Fragment_Result", bundleOf(
                "Rewards_Fragment_Key" to it)
            )
            // Set only after the result has been sent.
            viewModel.isPointUpdateSuccess = true
        })

        // This relay has no retainInstance check, so loyalty cards are forwarded in every case.
        viewModel.loyaltyCards.observe(viewLifecycleOwner, Observer {
            setFragmentResult("Loyalty_Cards_Fragment_Result", bundleOf(
                "Loyalty_Cards_Fragment_Key" to it))
        })
    }

    @Composable
    internal fun RewardsScreen() {
        RewardsObserver()
    }

    @Composable
    internal fun RewardsObserver() {
        with(viewModel){
            // observeAsState starts from the LiveData's current value, and nothing is drawn while
            // that value is null.
            fetchRewards.observeAsState().value?.run { RewardsStateObserver() }
        }
    }

    @Composable
    private fun RewardsStateObserver() = rewards(viewModel.user, viewModel.states,viewModel.isLoading , viewModel.event) { action: NavigationAction ->
        action.run {
            navigate()
        }
    }

    /** The error shown with its retry as RewardsLoader hands it (SwitchLambda kind 14: the rewards checked again). */
    fun showErrorMessage(message: String?, errorAction: app.util.SwitchLambda) = showErrorMessage(message) { errorAction() }
}
