/** Bridge: the shrunk name of a merged semantics lambda (text, kind): kind 6 describes the signed-in email by itself. */
package E5

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class V5_2(private val text: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            6 -> receiver.contentDescription = text
        }
    }
}
