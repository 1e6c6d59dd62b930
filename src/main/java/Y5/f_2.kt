/**
 * Bridge: the shrunk name of an R8-merged class of foundation statics: o = Modifier.border(width, color, shape),
 * p = Modifier.border(width, brush, shape) (a BorderStroke's width and brush), E = collectAsState() of a state flow.
 */
package Y5

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.StateFlow
import runtime.loweredColor
import runtime.loweredDp

object f_2 {
    /** modifier.border(width, color, shape) */
    @JvmStatic
    fun o(modifier: Modifier, width: Any?, color: Any?, shape: Shape): Modifier =
        modifier.border(loweredDp(width), loweredColor(color), shape)

    /** modifier.border(width, brush, shape) */
    @JvmStatic
    fun p(modifier: Modifier, width: Any?, brush: Brush, shape: Shape): Modifier = modifier.border(loweredDp(width), brush, shape)

    /** flow.collectAsState() */
    @JvmStatic
    fun E(flow: StateFlow<*>, composer: Composer): State<Any?> = runtime.inComposition(composer) {
        @Suppress("UNCHECKED_CAST")
        flow.collectAsState()
    }
}
