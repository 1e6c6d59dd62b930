/*
 * Hosts the rewards screen as a Compose view in a Hilt fragment and wires its RewardsViewModel to
 * the host MainActivity. onCreate gives the view model a connectivity check, a no-internet
 * callback and an image loader. It then asks the view model to reload, starts collecting its state
 * in the fragment's lifecycleScope, and logs the screen view. onCreateView renders MyRewardsScreen
 * against that same view model, and the screen's single callback leads to navigateToGreetings. The
 * companion exposes navigateToGreetings as a static call taking the fragment.
 */
package com.welriro.welriro.android.app.ui.rewards.screens

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.material.SnackbarHostState as Q3_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import app.constants.CartNavigationEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.rewards2.RewardsViewModel
import com.welriro.welriro.android.app.ui.support.fragment.WelriRoTypography

@AndroidEntryPoint
class MyRewardsFragment : Hilt_MyRewardsFragment() {
    /**
     * Scoped to this fragment and created lazily, so the first access in onCreate creates it and
     * later accesses, including the composition's, get the same instance.
     */
    val viewModel: RewardsViewModel by viewModels()

    /**
     * onResultListeners returns this same instance, so both names refer to one snackbar host.
     */
    val snackbarHostState = Q3_2()
    val rewardSnackbarHostState = Q3_2()

    /**
     * The hard casts throw if the fragment is detached or hosted by another activity. Both flags
     * are set before navigateToRoute so they are already in place when the route is handled; what
     * they change is defined by MainActivity.
     */
    fun navigateToGreetings() {
        (activity as MainActivity).wasDestroyed = true
        (activity as MainActivity).hasPendingResult = true
        (activity as MainActivity).navigateToRoute(
            CartNavigationEvent.MY_REWARDS_TO_GREETINGS_FRAGMENT,
            null,
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the activity's shared image loader when it is non-null, and otherwise gets one
        // bound to this fragment's context.
        val glide = (activity as MainActivity).glideManager ?: com.bumptech.glide.Glide.with(requireContext())
        viewModel.apply {
            // Passed as a lambda so the check runs each time the view model asks, not once at
            // creation.
            isInternetAvailable = {
                this@MyRewardsFragment.isInternetAvailable()
            }
            onNoInternetCallback = {
                showInternetDialog()
            }
            glideManager = glide
            reload()
            // Collection runs in the fragment's lifecycleScope, so it stops when this fragment is
            // destroyed.
            this@MyRewardsFragment.lifecycleScope.launch {
                collectViewModelState()
            }
        }
        // The string resource id, not its text, is what gets passed to logScreenView.
        val analyticsId = R.string.analytics_rewards
        logScreenView(analyticsId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Lays content inside the system bars; AdviceLoginFragment turns this off, so each screen
        // sets it again when its view is created.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so the
            // composition ends with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WelriRoTypography {
                    MyRewardsScreen(viewModel = viewModel) {
                        navigateToGreetings()
                    }
                }
            }
        }
    }

    /** The snackbar host under the name the first commit's body reads (its screen's messages). */
    val onResultListeners: Q3_2 get() = snackbarHostState

    /** The system bars' colour, as the first commit's body sets it. */
    fun ApplySystemBarColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
        applySystemBarsColor(color.value.toLong(), darkIcons, composer, changed)

    /**
     * Static entry point that only forwards to the given fragment's navigateToGreetings.
     */
    companion object {
        /** The static form the lowered handlers call (ActionRunner kind 6). */
        @JvmStatic
        fun navigateToGreetings(fragment: MyRewardsFragment) = fragment.navigateToGreetings()
    }
}
