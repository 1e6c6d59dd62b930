/** Bridge: the shrunk name of androidx.compose.foundation.layout.ColumnScopeInstance (a = the instance a Column's content gets). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object H_2 {
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}
