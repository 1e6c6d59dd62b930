package app.rewards2

import kotlin.coroutines.Continuation

/*
 * MixedActionLambda kind 3 (the reward toggle) calls the two steps in their lowered form, with the continuation
 * (null) last.
 */

@Suppress("UNUSED_PARAMETER")
fun RefreshCoroutine(viewModel: RewardsViewModel, remote: Boolean, query: String?, continuation: Continuation<*>?) =
    RefreshCoroutine(viewModel, remote, query)

@Suppress("UNUSED_PARAMETER")
fun UpdateAvailabilityCoroutine(viewModel: RewardsViewModel, dataKey: String, continuation: Continuation<*>?) =
    UpdateAvailabilityCoroutine(viewModel, dataKey)
