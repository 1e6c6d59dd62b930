/*
 * Holds the checkout view model, a location callback, texts, flags and two mutable states, and
 * passes them all to a composable function when invoked inside a composition.
 */
package app.checkout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import app.dynamictext.AllDynamicTexts
import app.ui.lambdas2.ClickActionLambda3
import kotlin.jvm.internal.D_2

class CheckoutScreenContent(
    private val viewModel: CheckoutViewModel,
    private val callback: LocationAction,
    private val flag: Boolean,
    private val text1: String,
    private val text2: String,
    private val stateA: MutableState<Any?>,
    private val texts: AllDynamicTexts,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val stateB: MutableState<Any?>,
    private val clickAction: ClickActionLambda3,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so the three Boolean and two String values must keep this
        // order; swapping two of them would still compile but mix their meanings.
        D_2.O(viewModel, callback, flag, text1, text2, stateA, texts, flagA, flagB, stateB, clickAction)
    }
}
