package app.home2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import rewards.RewardsApiResponse

/** The first value [flow] gives, as resolveSelectedLocation reads the preferences. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> firstFlowValue(flow: Flow<*>): T? = flow.first() as T?

/** The new-reward check (HomeViewModel.checkPastOrderLimit) over the rewards the server answered. */
suspend fun HomeViewModel.checkPastOrderLimit(response: Any) =
    HomeViewModel.checkPastOrderLimit(this, response as RewardsApiResponse)
