/** DefaultPaymentOption's restart lambda (composes it again with the same arguments). */
package T5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.menu.ui.PaymentDetailComposables

/**
 * Keeps one DefaultPaymentOption call's arguments and changed mask, so each invoke recomposes it
 * with the same state object.
 */
class DefaultPaymentOptionRestart(
    private val showCheckbox: Boolean,
    private val isDefaultState: MutableState<*>,
    private val onDefaultCheckedChange: ((Boolean) -> Unit)?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The stored mask gets its lowest bit set, then passes through updateChangedFlags.
     */
    override fun invoke(composer: Composer, force: Int) = PaymentDetailComposables.DefaultPaymentOption(
        showCheckbox, isDefaultState, onDefaultCheckedChange, composer, runtime.ComposeUtils.updateChangedFlags(changed or 1)
    )
}
