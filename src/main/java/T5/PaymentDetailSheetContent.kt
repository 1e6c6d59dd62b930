/**
 * Own: the payment detail sheet's sheet content (in no file; written from its call in `PaymentDetailSheet`): the first
 * commit's `app.payment.PaymentMethodSheetLayout` with the sheet's arguments in their order.
 */
package T5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.payment.PaymentMethodSheetLayout
import app.payment.SheetAction
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every argument of the payment detail sheet's layout. Because its type is (ColumnScope,
 * Composer, Int) -> Unit, it can be passed wherever a composable ColumnScope content lambda is
 * expected, and the sheet's column calls it.
 */
class PaymentDetailSheetContent(
    private val sheetContent: MutableState<*>,
    private val sheetHandler: (() -> Unit)?,
    private val dynamicVariables: app.dynamictext.PaymentDetailsDynamicText,
    private val deleteHandler: (() -> Unit)?,
    private val errorSnackBarHostState: SnackbarHostState,
    private val submitHandler: (() -> Unit)?,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The cast on sheetContent is unchecked because generics are erased. A state holding something
     * other than a SheetAction fails only when its value is read as one, not at this cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = runtime.inComposition(composer) {
        // Each nullable handler is wrapped in a non-null lambda that calls it through ?.invoke. A
        // missing handler therefore becomes an action that does nothing. The remaining arguments
        // are passed on unchanged, in the layout's order.
        column.PaymentMethodSheetLayout(
            sheetContent as MutableState<SheetAction>, { sheetHandler?.invoke() }, dynamicVariables, { deleteHandler?.invoke() },
            errorSnackBarHostState, { submitHandler?.invoke() }, scope, sheetState
        )
    }
}
