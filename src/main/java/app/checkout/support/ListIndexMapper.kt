/*
 * Returns the scope's item at the third argument; the second is ignored.
 */
package app.checkout.support

import app.ui.compose.ListScope

object ListIndexMapper : (ListScope, Int, Int) -> ListItem {
    override fun invoke(
        p1: ListScope,
        p2: Int,
        p3: Int
    ): ListItem {
        return p1.itemAt(p3)
    }
}
