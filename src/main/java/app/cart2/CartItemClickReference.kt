/*
 * Adapts CartViewModel.dispatchCartAction to a two-argument callback and forwards each item and
 * action unchanged.
 */
package app.cart2

import app.cart.actions.CartItemAction
import app.cart3.CartItemUIModel
import app.cart7.CartViewModel

class CartItemClickReference(private val viewModel: CartViewModel) : (CartItemUIModel, CartItemAction) -> Unit {
    override fun invoke(item: CartItemUIModel, action: CartItemAction) {
        viewModel.dispatchCartAction(item, action)
    }
}
