package com.welriro.welriro.android.app.ui.rewards.effects

import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The My Rewards body's effect keyed on the view model's refresh key (`ComposeContentLambda2` kind 2):
 * once the key moved past its first value (a retry asked for it), the rewards and challenges load again.
 */
class RewardsRefreshEffect(
    private val fragment: MyRewardsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val viewModel = fragment.viewModel
        if (viewModel.refreshKey.value != 0) viewModel.reload()
        return Unit
    }
}
