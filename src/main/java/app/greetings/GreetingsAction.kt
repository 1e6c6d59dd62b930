/*
 * Runs one of two follow-ups for the greetings fragment when invoked. Action 0 reloads home data
 * and then calls onHomeDataLoaded; any other value hides the loader and opens the cart carrying
 * the reorder tile's items.
 */
package app.greetings

import android.os.Bundle
import app.home.InvokedFrom
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment

class GreetingsAction(
    private val target: GreetingsFragment,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        if (action == 0) {
            target.viewModel.loadHomeData { target.onHomeDataLoaded() }
        } else {
            target.showLoader(false)
            Bundle().apply {
                // If reorderTile or its items is null, a null list is stored under the key.
                putParcelableArrayList(
                    "ReOrderItems",
                    target.viewModel.reorderTile?.items?.let { ArrayList(it) }
                )
                putParcelable("invoked_from", InvokedFrom.MY_ORDER_REORDER)
            }.also { bundle ->
                (target.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.HOME_TO_CART,
                    bundle,
                    target
                )
            }
        }
    }

}
