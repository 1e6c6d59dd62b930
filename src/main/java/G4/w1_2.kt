/** Bridge: the shrunk name of a merged semantics lambda (text, kind): kind 0 describes the cart's change-location link by its formatted description. */
package G4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class w1_2(private val text: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> receiver.contentDescription = text
        }
    }
}
