/**
 * Bridge: the shrunk name of the payment detail's sheet action, written from its call
 * `A5.z_2(paymentDetails, coroutineScope, sheetState, 2)` in PaymentCardDetails' delete row: kind 2
 * puts the remove confirmation (`SheetAction.DELETE_PAYMENT_METHOD`) in the sheet's content state and opens the sheet.
 */
package A5

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class z_2(
    private val sheetContent: MutableState<*>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                (sheetContent as MutableState<Any?>).value = app.payment.SheetAction.DELETE_PAYMENT_METHOD
                scope.launch { sheetState.show() }
            }
            else -> throw IllegalArgumentException("No sheet action of kind $kind")
        }
    }
}
