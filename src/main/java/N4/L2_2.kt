/** Bridge: the shrunk name of a merged restart lambda; kind 1 composes DeletePaymentRow again with the same action. */
package N4

import androidx.compose.runtime.Composer
import app.menu.ui.PaymentDetailComposables

class L2_2(private val action: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        1 -> PaymentDetailComposables.DeletePaymentRow(action as A5.z_2?, composer, runtime.ComposeUtils.updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("No restart of kind $kind")
    }
}
