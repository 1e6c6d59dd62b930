/*
 * Lets the composition restart the payment screen content. It keeps the arguments of an earlier
 * PaymentComposables.ScreenContent call and calls it again with them, ignoring the force value it
 * receives.
 */
package addpayment

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer as o_2
import app.dynamictext.PaymentDetailsDynamicText
import androidx.compose.ui.Modifier as p_2
import app.payment.model.ListScope
import paymentscreen.PaymentComposables

// Re-invokes the payment screen content when the composition is restarted.
class ScreenContentWrapper(
    private val modifier: p_2,
    private val state: BottomSheetType,
    private val dynamicText: PaymentDetailsDynamicText,
    private val onShowSheet: () -> Unit,
    private val listScope: ListScope,
    private val cashPinEnabled: Boolean,
    private val changed: Int
) : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, force: Int) {
        // The stored changed value has bit 1 set before it goes through updateChangedFlags. For
        // example, 6 becomes 7.
        PaymentComposables.ScreenContent(
            modifier,
            state,
            dynamicText,
            onShowSheet,
            listScope,
            cashPinEnabled,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
