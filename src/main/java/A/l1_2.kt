/**
 * Bridge: the shrunk name of an R8-merged class: library statics (h = IntOffset(x, y) and s = TextRange(start, end),
 * both as their packed Long) and the app's own composables, written from their callers (r = a row of a string list).
 */
package A

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.inComposition
import runtime.loweredColor

object l1_2 {
    /** IntOffset(x, y), packed */
    @JvmStatic
    fun h(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** TextRange(start, end), packed */
    @JvmStatic
    fun s(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** A row of a string list: the item's text in textColor on background, a divider under it when divided. */
    @JvmStatic
    fun r(item: Any?, background: Any?, divided: Boolean, textColor: Any?, composer: Composer, changed: Int) =
        inComposition(composer) {
            Column(Modifier.fillMaxWidth().background(loweredColor(background))) {
                Text(item?.toString() ?: "", Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = loweredColor(textColor))
                if (divided) Divider()
            }
        }
}
