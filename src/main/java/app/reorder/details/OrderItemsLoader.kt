/*
 * Maps the view model's reorder items, which may be null when no data is loaded. It then starts a
 * service-availability check with a trigger carrying those items and forceReload.
 */
package app.reorder.details

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment

class OrderItemsLoader(private val fragment: OrderDetailsFragment, private val forceReload: Boolean) {
    suspend fun run() {
        val mapped =
            fragment.reorderViewModel.mapReorderItems(fragment.reorderViewModel.reOrderData?.items)
        fragment.reorderViewModel.checkServiceAvailability(LocationNavigationTrigger(fragment, mapped, forceReload))
    }
}
