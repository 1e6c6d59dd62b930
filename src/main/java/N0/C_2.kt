/** Bridge: the shrunk name of androidx.compose.ui.semantics.SemanticsPropertiesKt (f = contentDescription setter). */
package N0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object C_2 {
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }
}
