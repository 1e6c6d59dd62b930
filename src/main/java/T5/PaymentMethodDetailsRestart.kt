/** PaymentMethodDetails' restart lambda (composes it again with the same arguments). */
package T5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.menu.ui.PaymentDetailComposables

/**
 * Keeps PaymentMethodDetails' arguments and that call's changed flags, so an invalidated group can
 * compose the details again with the same payment method, default-checkbox state and padding.
 */
class PaymentMethodDetailsRestart(
    private val paymentMethod: W5.PaymentWallet,
    private val markAsDefaultState: MutableState<*>,
    private val onDefaultCheckedChange: ((Boolean) -> Unit)?,
    private val contentPadding: PaddingValues,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Bit 0 is set in the saved flags (changed or 1), which forces this repeated call to recompose
     * rather than skip.
     */
    override fun invoke(composer: Composer, force: Int) = PaymentDetailComposables.PaymentMethodDetails(
        paymentMethod, markAsDefaultState, onDefaultCheckedChange, contentPadding, composer,
        runtime.ComposeUtils.updateChangedFlags(changed or 1)
    )
}
