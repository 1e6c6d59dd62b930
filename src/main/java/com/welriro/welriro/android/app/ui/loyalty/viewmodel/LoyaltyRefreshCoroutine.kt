package com.welriro.welriro.android.app.ui.loyalty.viewmodel

import app.loyalty.CalculateRewardsCoroutine
import kotlinx.coroutines.CoroutineScope
import rewards.RewardsViewModel
import kotlin.coroutines.Continuation

/**
 * The loyalty screen's pull-to-refresh (SwitchingFunction1Lambda kind 0) as a launch block: the rewards are
 * calculated again, with the refreshing flag up while it runs.
 */
class LoyaltyRefreshCoroutine(private val viewModel: RewardsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CalculateRewardsCoroutine(viewModel).run(scope)
}
