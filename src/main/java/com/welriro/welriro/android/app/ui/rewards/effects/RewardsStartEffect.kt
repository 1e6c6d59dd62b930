package com.welriro.welriro.android.app.ui.rewards.effects

import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import app.rewards.ViewModelInitCoroutine
import event.RewardEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The My Rewards body's start effect (`ComposeContentLambda2` kind 2): the tab the screen was opened
 * for (`destination_tab`) shows; opened without one, the first commit's `ViewModelInitCoroutine` forgets the pages seen. Once a visit: made anew
 * (a rotation), the screen keeps the tab its view model shows.
 */
class RewardsStartEffect(
    private val fragment: MyRewardsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        if (fragment.viewModel.visitStarted) return Unit
        fragment.viewModel.visitStarted = true
        val arguments = fragment.arguments
        val tabPicked = arguments != null && arguments.containsKey("destination_tab")
        fragment.viewModel.selectedFlagState.value = tabPicked
        if (tabPicked) {
            fragment.viewModel.sendEvent(RewardEvent.OpenTab(arguments!!.getInt("destination_tab")))
        }
        // Without a tab picked, the first commit's start step forgets the pages seen and the page and UI state.
        return ViewModelInitCoroutine(fragment.viewModel, null).invoke(scope, completion)
    }
}
