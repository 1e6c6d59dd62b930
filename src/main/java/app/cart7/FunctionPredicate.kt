/*
 * Adapts a SemanticsLambda3 into a Predicate over cart items; test throws a cast exception unless
 * the lambda returns a Boolean.
 */
package app.cart7

import app.cart3.CartItemUIModel
import app.ui.lambdas2.SemanticsLambda3
import java.util.function.Predicate

class FunctionPredicate(private val function: SemanticsLambda3) :
    Predicate<CartItemUIModel> {

    override fun test(cartItemUIModel: CartItemUIModel): Boolean {
        return function.invoke(cartItemUIModel) as Boolean
    }
}
