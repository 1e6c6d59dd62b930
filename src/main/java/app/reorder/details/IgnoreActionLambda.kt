/*
 * One shared CartAction callback, reached through instance, that ignores every action passed to
 * it.
 */
package app.reorder.details

import menu.CartAction

internal class IgnoreActionLambda : Function1<CartAction, Unit> {
    override fun invoke(action: CartAction) {
        // no-op
    }

    companion object {
        val instance: IgnoreActionLambda = IgnoreActionLambda()
    }
}
