/*
 * Handles leaving the favorites screen. When the screen was opened from the cart or an order, it
 * first reports the back press with the current item list. It then navigates back, or stays and
 * reloads after a location change reached from the cart.
 */
package app.ui.lambdas2

import app.constants.CartEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment

class MyItemsFavoriteCoroutine(
    private val fragment: MyItemsFragment,
) {
    suspend fun invokeSuspend() {
        if (this@MyItemsFavoriteCoroutine.fragment.navigatedFromCart || this@MyItemsFavoriteCoroutine.fragment.navigatedFromOrder) {
            val eventBus = this@MyItemsFavoriteCoroutine.fragment.eventBus
            val itemsState = this@MyItemsFavoriteCoroutine.fragment.viewModel.itemsState
            eventBus.sendWithItems(CartEvent.FAVOURITE_BACK_BUTTON, itemsState.list)
        }
        if (!this@MyItemsFavoriteCoroutine.fragment.viewModel.locationChanged || !this@MyItemsFavoriteCoroutine.fragment.navigatedFromCart) {
            this@MyItemsFavoriteCoroutine.fragment.viewModel.locationChanged = false
            (this@MyItemsFavoriteCoroutine.fragment.getActivity() as MainActivity).navigateBack()
            return
        } else {
            // Only reached when locationChanged and navigatedFromCart are both true, and the flag
            // is not cleared on this path.
            this@MyItemsFavoriteCoroutine.fragment.eventBus.send(CartEvent.LOCATION_CHANGE_FROM_FAVORITE)
            this@MyItemsFavoriteCoroutine.fragment.viewModel.reload()
            return
        }
    }
}
