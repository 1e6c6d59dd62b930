/** Bridge: the shrunk name of androidx.compose.foundation.layout.RowKt (b = rowMeasurePolicy). */
package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Holds only the static b, which Java callers reach as P0_2.b(...).
 */
object P0_2 {
    /**
     * Passes all four arguments, changed flags included, to rowMeasurePolicy as the caller gave
     * them.
     */
    @JvmStatic
    fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        runtime.ComposeUtils.rowMeasurePolicy(arrangement, alignment, composer, changed)
}
