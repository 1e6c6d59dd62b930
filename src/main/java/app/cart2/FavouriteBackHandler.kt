/*
 * Handles cart events taken from the flow and acts only on FAVOURITE_BACK_BUTTON. For that event
 * it marks pending back navigation on the cart view model and stores the event's payload as the
 * animated item list. All other events are ignored.
 */
package app.cart2

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import app.model.RecentOrderItemUiModel as RecentOrderItemUIModel
import com.welriro.welriro.android.app.util.VisibleItem

class FavouriteBackHandler(
    private val fragment: CartFragment
) : suspend (Pair<CartEvent, *>) -> Unit {
    override suspend fun invoke(event: Pair<CartEvent, *>) {
        if (event.first == CartEvent.FAVOURITE_BACK_BUTTON) {
            fragment.getCartViewModel().pendingBackNavigation = true
            val viewModel = fragment.getCartViewModel()
            // The generic element type is erased, so this cast checks only that the payload is a
            // SnapshotStateList. A wrong element type surfaces only when the elements are read.
            val visibleItems = event.second as SnapshotStateList<VisibleItem<RecentOrderItemUIModel>>
            viewModel.animatedItemList = visibleItems
        }
    }
}
