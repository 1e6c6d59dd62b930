/** Bridge: the shrunk name of androidx.compose.foundation.layout.BoxKt (e = maybeCachedBoxMeasurePolicy). */
package E

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object v_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        runtime.ComposeUtils.boxMeasurePolicy(alignment, propagateMinConstraints)
}
