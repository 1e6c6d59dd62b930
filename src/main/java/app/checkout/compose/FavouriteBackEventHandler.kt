package app.checkout.compose

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import app.model.RecentOrderItemUiModel as RecentOrderItemUIModel
import com.welriro.welriro.android.app.util.VisibleItem

class FavouriteBackEventHandler(
    val fragment: OrderConfirmationFragment,
) : suspend (Pair<*, *>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun `invoke`(event: Pair<*, *>) {
        // Compares the enum constant by identity and ignores every other event. The cast of
        // event.second only checks the list type, so a wrong element type surfaces later, when items
        // are read.
        if (event.first === CartEvent.FAVOURITE_BACK_BUTTON) {
            val checkoutViewModel = this.fragment.checkoutViewModel
            checkoutViewModel.recentOrders = event.second as SnapshotStateList<VisibleItem<RecentOrderItemUIModel>>
        }
    }
}
