/** Bridge: the shrunk name of foundation's ContextMenuState.Status (internal); a = Closed. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package B

import androidx.compose.foundation.contextmenu.ContextMenuState

object o_2 {
    @JvmField val a: ContextMenuState.Status = ContextMenuState.Status.Closed
}
