/*
 * Stores a new TooltipData from the text, padding and current anchor bounds; a non-Rect anchor
 * value makes the cast throw.
 */
package app.tooltip

import androidx.compose.ui.geometry.Rect as AnchorBounds
import androidx.compose.runtime.MutableState as StateHolder

class TooltipShowAction(
    val tooltipState: StateHolder<Any?>,
    val text: String,
    val verticalPadding: Float,
    val anchorState: StateHolder<Any?>,
) : () -> Unit {
    override fun invoke() {
        tooltipState.value = TooltipData(text, anchorState.value as AnchorBounds, verticalPadding)
    }
}
