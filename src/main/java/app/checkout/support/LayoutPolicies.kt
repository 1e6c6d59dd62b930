/**
 * Bridge: foundation-layout's column and box measure policies under the names lowered layouts of the rewards header
 * and sheets call them by (the library's are internal, so they hand on through runtime.ComposeUtils).
 */
package app.checkout.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        runtime.ComposeUtils.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object BoxLayout {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        runtime.ComposeUtils.boxMeasurePolicy(alignment, propagateMinConstraints)
}
