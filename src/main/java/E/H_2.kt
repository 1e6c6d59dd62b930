/** Bridge: the shrunk name of androidx.compose.foundation.layout.ColumnScopeInstance (a = the instance a Column's content gets; c = a Column child's weight). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object H_2 {
    @JvmField
    val a: ColumnScope = ColumnScopeInstance

    /** c = Modifier.weight(1f) in a Column (the space that keeps the payment detail's delete row at the bottom). */
    @JvmStatic
    fun c(): androidx.compose.ui.Modifier = with(ColumnScopeInstance) { androidx.compose.ui.Modifier.weight(1f, true) }
}
