/** PaymentDetailSheet's restart lambda (composes it again with the same arguments). */
package T5

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.menu.ui.PaymentDetailComposables

/**
 * Captures every argument of PaymentDetailSheet together with the flags that call received. When
 * its group is invalidated, Compose runs invoke to compose the sheet again from exactly these
 * inputs.
 */
class PaymentDetailSheetRestart(
    private val paymentDetails: MutableState<*>?,
    private val hasFormUpdated: State<*>,
    private val markAsDefaultCheckBoxState: MutableState<*>,
    private val errorSnackBarHostState: SnackbarHostState,
    private val dynamicVariables: app.dynamictext.PaymentDetailsDynamicText,
    private val onDefaultCheckedChange: ((Boolean) -> Unit)?,
    private val deleteHandler: (() -> Unit)?,
    private val submitHandler: (() -> Unit)?,
    private val sheetHandler: (() -> Unit)?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * `changed or 1` sets bit 0, the force bit, so the repeated call recomposes instead of
     * skipping as unchanged. For example, changed = 4 becomes 5. The result then goes through
     * runtime.ComposeUtils.updateChangedFlags before reaching the sheet.
     */
    override fun invoke(composer: Composer, force: Int) = PaymentDetailComposables.PaymentDetailSheet(
        paymentDetails, hasFormUpdated, markAsDefaultCheckBoxState, errorSnackBarHostState, dynamicVariables,
        onDefaultCheckedChange, deleteHandler, submitHandler, sheetHandler, composer,
        runtime.ComposeUtils.updateChangedFlags(changed or 1)
    )
}
