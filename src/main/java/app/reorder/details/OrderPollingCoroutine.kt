/*
 * Suspending block that keeps reloading the rewards for one order and checks connectivity before
 * each reload.
 */
package app.reorder.details

import app.location.delivery.ReorderViewModel
import rewards.viewmodel.RewardsViewModel
import app.util4.UiHelpers
import com.welriro.welriro.android.app.ui.reorder.models.Order
import kotlinx.coroutines.CoroutineScope

// Repeats every 60 seconds, reloading only while the connectivity check passes
internal class OrderPollingCoroutine(
    private val viewModel: ReorderViewModel,
    private val rewardsViewModel: RewardsViewModel,
    private val order: Order
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first reload waits a full minute; nothing is loaded at start.
        UiHelpers.delayCoroutine(60000L)
        while (true) {
            // A failed check only skips this round; the loop keeps waiting and tries again.
            if (viewModel.getInternetCheck().invoke())
                rewardsViewModel.loadOrderRewards(order.orderId, false)
            UiHelpers.delayCoroutine(60000L)
        }
    }
}
