/** PaymentCardDetails' restart lambda (composes it again with the same arguments). */
package T5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.menu.ui.PaymentDetailComposables

/**
 * Holds every argument of one PaymentCardDetails call, so each invoke hands back the same sheet
 * state and the same two MutableState objects, whose current values are read then.
 */
class PaymentCardDetailsRestart(
    private val card: W5.PaymentCard,
    private val markAsDefaultState: MutableState<*>,
    private val onDefaultCheckedChange: ((Boolean) -> Unit)?,
    private val dynamicVariables: app.dynamictext.PaymentDetailsDynamicText,
    private val contentPadding: PaddingValues,
    private val paymentDetails: MutableState<*>,
    private val sheetState: ModalBottomSheetState,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Arguments go back in their captured order; the stored changed mask, with its lowest bit set
     * and run through runtime.ComposeUtils.updateChangedFlags, follows the composer.
     */
    override fun invoke(composer: Composer, force: Int) = PaymentDetailComposables.PaymentCardDetails(
        card, markAsDefaultState, onDefaultCheckedChange, dynamicVariables, contentPadding, paymentDetails, sheetState,
        composer, runtime.ComposeUtils.updateChangedFlags(changed or 1)
    )
}
