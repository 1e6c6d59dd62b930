/*
 * Shows one of two composables, depending on the Boolean passed to invoke.
 */
package app.checkout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.checkout.CheckoutViewModel
import app.checkout.CheckoutScreenAction
import app.common.CheckoutStateCallback
import app.menu.ui.IconResources
import app.paymentsheet.PaymentSheetUi

/**
 * flags and valueState are used only on the false branch, where valueState is read during
 * composition, so a change to it recomposes that branch.
 */
class ConditionalContent (private val flags: Int, private val viewState: CheckoutViewModel, private val valueState: State<VehicleVariant>){

    @Composable
    operator fun invoke(it: Boolean){
        // true builds a CheckoutScreenAction with 8; false gives PaymentSheetUi.s a
        // CheckoutStateCallback with 9, then false and NoOpCallbackTwo.
        if (it){
            IconResources.n(CheckoutScreenAction(viewState, 8))
        } else {
            PaymentSheetUi.s(
                valueState.value,
                flags,
                CheckoutStateCallback(viewState, 9),
                false,
                NoOpCallbackTwo
            )
        }
    }
}
