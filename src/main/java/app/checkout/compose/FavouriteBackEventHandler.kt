package app.checkout.compose

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import app.model.RecentOrderItemUiModel as RecentOrderItemUIModel
import com.welriro.welriro.android.app.util.VisibleItem
import ib.b
import ib.c
import ib.k_2

class FavouriteBackEventHandler(
    val fragment: OrderConfirmationFragment,
) : suspend (k_2) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun `invoke`(event: k_2) {
        // Compares the enum constant by identity and ignores every other event. The cast of
        // event.c only checks the list type, so a wrong element type surfaces later, when items
        // are read.
        if (event.b === CartEvent.FAVOURITE_BACK_BUTTON) {
            val checkoutViewModel = this.fragment.checkoutViewModel
            checkoutViewModel.recentOrders = event.c as SnapshotStateList<VisibleItem<RecentOrderItemUIModel>>
        }
    }
}
