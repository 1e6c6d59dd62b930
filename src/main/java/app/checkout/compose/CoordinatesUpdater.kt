/*
 * Stores the size ComposeHelpers.getChildSize reports for a laid-out node into one of two
 * view-model states.
 */
package app.checkout.compose

import androidx.compose.ui.layout.LayoutCoordinates
import app.checkout.CheckoutViewModel
import app.menu.ui.ComposeHelpers

class CoordinatesUpdater(private val state: CheckoutViewModel, private val type: Int): (LayoutCoordinates) -> Unit{
    override fun invoke(coords: LayoutCoordinates) {
        // type 0 writes taxAmountState; any other type writes tipAmountState.
        when(type) {
            0 -> state.taxAmountState.value = ComposeHelpers.getChildSize(coords)
            else -> state.tipAmountState.value = ComposeHelpers.getChildSize(coords)
        }
    }
}
