/*
 * Fetches the cart with a computed tip and reports the result. A pending-action counter brackets
 * the fetch. A failure sets the paused-location flag or an error dialog whose retry runs loadCart.
 * A success clears that dialog and passes cart id, name, item count, analytics items and product
 * ids to the listener.
 */
package app.cart7

import androidx.compose.runtime.derivedStateOf
import app.network3.ResultStatus
import com.welriro.welriro.android.app.util.CurrentLocationInfo

internal class FetchResultCoroutine(
    private val viewModel: CartViewModel,
    private val listener: (Int?, String?, Int, List<Any?>, List<String>) -> Unit
) {

    suspend operator fun invoke() {
        viewModel.pendingActionCount.value = viewModel.pendingActionCount.value.plus(1)
        val entries = viewModel.cartEntries.value
        val location: CurrentLocationInfo? = viewModel.currentLocation.value
        // A pickup order or a null location sends a tip of 0; otherwise a subtotal of 12 gives 12
        // * 20 = 240.0, which rint turns into 240.
        val tip = if (location != null && !location.isPickup) {
            val amount = derivedStateOf { viewModel.subtotal }.value.toDouble() * 20
            Math.rint(amount / 100 * 100).toInt()
        } else {
            0
        }
        viewModel.fetchCart(entries, tip).let {
            // Decremented before the result is checked, so the failure and success paths both
            // leave the counter balanced.
            viewModel.pendingActionCount.value = viewModel.pendingActionCount.value.minus(1)

            if (!(it.code == 200 || it.status == ResultStatus.SUCCESS)) {
                val errors = it.errors
                // A null error list counts as zero paused errors.
                val pausedCount = errors?.filter { error ->
                    error.error?.field == "location" && error.error?.code == "is_paused"
                }?.size ?: 0
                viewModel.isLocationPaused.value = pausedCount > 0
                // The dialog is shown only when the location is not paused and handleErrors
                // returned false.
                if (!viewModel.isLocationPaused.value && !viewModel.handleErrors(errors)) {
                    viewModel.rewardSelection.value = ErrorDialogState(
                        { it },
                        { viewModel.loadCart(listener) },
                        false
                    )
                }
                return
            }

            viewModel.rewardSelection.value = null
            val productIds = ArrayList<String>()
            val data = it.data
            data?.cart?.items?.forEach { item ->
                item.product?.id?.let { id -> productIds.add(id) }
            }
            val cartId = data?.cart?.id
            val cartName = data?.cart?.name
            val itemCount = viewModel.cartAnalytics.itemCount(data)
            val analyticsItems = viewModel.cartAnalytics.analyticsItems(data)
            listener(cartId, cartName, itemCount, analyticsItems, productIds)
        }
    }

}
