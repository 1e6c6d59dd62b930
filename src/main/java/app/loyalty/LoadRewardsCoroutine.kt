/*
 * Loads the customer's rewards into the view model while the refreshing flag is set. On success
 * with data, it publishes the reward list and the points balance. Any other status is passed to
 * onError. A REFRESH_TOKEN status also goes through onError and then marks the token as expired.
 */
package app.loyalty

import app.data.Status

class LoadRewardsCoroutine(private val viewModel: RewardsViewModel) {
    suspend fun run() {
        viewModel.isRefreshing.value = true
        val result = viewModel.customerRepository.service.getRewards()
        if (result.status == Status.SUCCESS) {
            val data = result.data
            if (data != null) {
                viewModel.rewards.value = data.rewards
                // Points become null when absent or unparsable, replacing any earlier value.
                var points: Long? = null
                try {
                    val balance = data.points
                    if (balance != null) {
                        points = balance.toLong()
                    }
                } catch (e: NumberFormatException) {
                    // an unparsable value leaves the points unset
                }
                viewModel.points.value = points
            }
        } else {
            viewModel.onError(result.message)
        }
        if (result.status == Status.REFRESH_TOKEN) {
            viewModel.tokenExpired.value = true
        }
        viewModel.isRefreshing.value = false
    }
}
