package com.welriro.welriro.android.app.ui.rewards.screens

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import app.rewards2.RewardsViewModel
import app.ui.callbacks2.FragmentCallbackLambda
import app.ui.callbacks2.FragmentEventLambda
import app.ui.callbacks2.FragmentResultLambda
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.back.BackPressLambda
import com.welriro.welriro.android.app.ui.handlers.FragmentHandlerLambda
import com.welriro.welriro.android.app.ui.rewards.effects.RewardsRefreshEffect
import com.welriro.welriro.android.app.ui.rewards.effects.RewardsStartEffect

/**
 * The join: the fragment's first-commit body, `ComposeContentLambda2` kind 2, in the fragment's frame
 * (`composeContent`), as the first commit's `ComposableScreenLambda` type 1 runs it. Until that merged
 * class compiles (the `app/ui/lambdas2` classes it names hold other parts' branches that don't yet),
 * its kind 2 runs here in source form, step for step: the system bars, the remembered tab, the lowered
 * `ui.screens.MyRewardsScreen` with the body's callbacks, the refresh effect on the view model's
 * refresh key, the navigation callback (home, the same as [onBack]), the back handler and the start
 * effect. The body's `FragmentActionLambda2` kind 5 (another screen's there) is not run.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MyRewardsFragment.MyRewardsScreen(viewModel: RewardsViewModel, onBack: () -> Unit) {
    val fragment = this
    val body: @Composable () -> Unit = {
        ApplySystemBarColor(Color.Transparent, true, currentComposer, 566)
        val selectedTab = remember { mutableStateOf(-1) }
        val requestManager = (activity as MainActivity).glideManager ?: com.bumptech.glide.Glide.with(requireContext())
        val arguments = fragment.arguments
        val destinationTab = if (arguments != null) arguments.getInt("destination_tab") else -1
        com.welriro.welriro.android.app.ui.screens.MyRewardsScreen(
            fragment.viewModel, requestManager, onResultListeners, selectedTab,
            FragmentHandlerLambda(fragment, 5), FragmentCallbackLambda(fragment, 6), destinationTab,
            FragmentEventLambda(fragment, 8), { Unit }, currentComposer, 3144
        )
        U.V_2.e(currentComposer, fragment.viewModel.refreshKey.value, RewardsRefreshEffect(fragment, null))
        fragment.viewModel.navigationCallback = FragmentResultLambda(fragment, 7)
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val backHandled = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        BackHandler(!backHandled.value, BackPressLambda(scope, backHandled, dispatcher, 1))
        U.V_2.e(currentComposer, true, RewardsStartEffect(fragment, null))
    }
    composeContent(composableLambda(currentComposer, 1137417257, true, body), currentComposer, 70)
}
