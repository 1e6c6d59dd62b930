/**
 * Bridge: the shrunk name of an R8-merged class of Compose statics; H0(modifier, properties) = Modifier.clearAndSetSemantics
 * (a focusable row whose own parts are hidden from accessibility, its item then described by the semantics set after it);
 * R(width, height) = IntSize(width, height) packed (a border's cached bitmap size, a text layout's initial zero size).
 */
package Y5

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics

object o_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun H0(modifier: Modifier, properties: Function1<*, *>): Modifier =
        modifier.clearAndSetSemantics(properties as SemanticsPropertyReceiver.() -> Unit)

    @JvmStatic
    fun R(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}
