/*
 * Forwards one item to changeItemQuantity with the flag false, whereas the item-count pass passes
 * true.
 */
package app.cart7

import app.cart3.CartItemUIModel

internal class RefreshItemJob(
    private val viewModel: CartViewModel,
    private val item: CartItemUIModel,
) {

    suspend fun run() {
        viewModel.cartUseCase.changeItemQuantity(item, false)
    }
}
