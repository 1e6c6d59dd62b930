/*
 * Restores a Dp from element 0 of a DpListSaver list, read as Float.
 */
package address

import androidx.compose.ui.unit.Dp

object DpListRestorer : Function1<List<Any?>, Dp> {
    override fun invoke(
        list: List<Any?>
    ): Dp {
        return Dp(list[0] as Float)
    }
}
