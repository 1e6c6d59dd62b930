/** Bridge: columnMeasurePolicy of Compose (`E.E_2.a` elsewhere) under the names the lowered columns call. */
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        runtime.ComposeUtils.columnMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        runtime.ComposeUtils.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
