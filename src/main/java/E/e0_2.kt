/**
 * Bridge: the shrunk name of androidx.compose.foundation.layout.FlowLayoutKt (a = FlowRow(modifier, horizontalArrangement,
 * verticalArrangement, maxItemsInEachRow, maxLines, overflow, content); a null or 0 leaves that argument at its default).
 */
package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.inComposition

/**
 * Holds only the static a, reached as e0_2.a(...).
 */
object e0_2 {
    /**
     * The cast is unchecked: content must take a FlowRowScope, a Composer and an Int, or the call
     * inside fails at run time.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, verticalArrangement: Arrangement.Vertical?,
          maxItemsInEachRow: Int, maxLines: Int, overflow: FlowRowOverflow?, content: Function3<*, *, *, *>,
          composer: Composer, changed: Int) = inComposition(composer) {
        // Any count at or below zero counts as unset: maxItemsInEachRow 3 stays 3, while 0 or -1
        // becomes Int.MAX_VALUE; content then runs with the row scope, the current composer and
        // changed flags 0.
        FlowRow(
            modifier ?: Modifier,
            horizontalArrangement ?: Arrangement.Start,
            verticalArrangement ?: Arrangement.Top,
            if (maxItemsInEachRow > 0) maxItemsInEachRow else Int.MAX_VALUE,
            if (maxLines > 0) maxLines else Int.MAX_VALUE,
            overflow ?: FlowRowOverflow.Clip,
        ) { (content as Function3<FlowRowScope, Composer, Int, Unit>)(this, currentComposer, 0) }
    }
}
