/*
 * Saves a Dp as a one-element list holding its Float value, which DpListRestorer reads back.
 */
package address

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.Dp

object DpListSaver : Function2<SaverScope, Dp, Any?> {
    override fun invoke(
        scope: SaverScope,
        value: Dp
    ): Any? {
        return listOf(value.value)
    }
}
