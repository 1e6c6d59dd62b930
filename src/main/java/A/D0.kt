/** Bridge: the shrunk name of a merged semantics lambda (text, kind): kind 5 describes the signed-in full name by itself. */
package A

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class D0(private val text: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            5 -> receiver.contentDescription = text
        }
    }
}
