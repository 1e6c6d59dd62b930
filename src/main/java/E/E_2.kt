/** Bridge: the shrunk name of androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy). */
package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Holds only the static a, which Java callers reach as E_2.a(...).
 */
object E_2 {
    /**
     * Passes all four arguments, changed flags included, to columnMeasurePolicy unchanged.
     */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        runtime.ComposeUtils.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
