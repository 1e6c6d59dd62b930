/*
 * One shared CartItemUIModel callback, reached through instance, that ignores every item passed to
 * it.
 */
package app.reorder.details

import app.cart3.CartItemUIModel

internal class IgnoreItemLambda : Function1<CartItemUIModel, Unit> {
    override fun invoke(item: CartItemUIModel) {
        // no-op
    }

    companion object {
        val instance: IgnoreItemLambda = IgnoreItemLambda()
    }
}
