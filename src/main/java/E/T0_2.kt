/**
 * Bridge: the shrunk name of androidx.compose.foundation.layout.RowScopeInstance (a = the scope a lowered Row's content
 * gets: RowScopeInstance itself, with the shrunk members its callers call on it as members, so that they need no
 * import: a = weight(modifier, weight, fill), b = align(modifier, vertical alignment)).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object T0_2 {
    @JvmField
    val a: Scope = Scope

    object Scope : RowScope by RowScopeInstance {
        /** weight(weight, fill): the start column's 0.7f and the end column's 0.3f of a row. */
        fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)

        /** align(alignment): a box centred vertically in its row. */
        fun b(modifier: Modifier, alignment: Alignment.Vertical): Modifier = modifier.align(alignment)
    }
}
