package views

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import app.tooltip.DeliveryFee2
import app.tooltip.TooltipData
import app.tooltip.TooltipPopupLambda
import app.ui.compose4.TooltipBubble
import runtime.inComposition

/**
 * The tooltip popup whose restart lambda is app/tooltip/TooltipPopupLambda, written from that call: [anchor] shows in
 * [style]; while [enabled] and [tooltip] holds a [TooltipData] (set by app/tooltip/TooltipShowAction), its text shows
 * in a popup under the anchor's bounds, its padding and [offset] dp lower, with [content] below the text; a tap
 * outside runs [onDismiss].
 */
object ComposeViewUtils {
    private const val KEY = 0x7002

    /** Lowered form: [default] bit 4 leaves [style] out (the plain Modifier). */
    @JvmStatic
    fun showTooltip(
        tooltip: MutableState<Any?>, anchor: (Composer, Int) -> Unit, style: Modifier, onDismiss: () -> Unit,
        offset: Float, enabled: Boolean, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, default: Int,
    ) {
        val restart = composer.startRestartGroup(KEY)
        val shown = if (default and 4 != 0) Modifier else style
        inComposition(restart) { TooltipPopup(tooltip, anchor, shown, onDismiss, offset, enabled, content) }
        restart.endRestartGroup()?.updateScope(
            TooltipPopupLambda(tooltip, anchor, style, onDismiss, offset, enabled, content, changed, default)
        )
    }

    @Composable
    private fun TooltipPopup(
        tooltip: MutableState<Any?>, anchor: (Composer, Int) -> Unit, style: Modifier, onDismiss: () -> Unit,
        offset: Float, enabled: Boolean, content: (Composer, Int) -> Unit,
    ) {
        Box(style) {
            anchor(currentComposer, 0)
            val data = tooltip.value as? TooltipData
            if (enabled && data != null) {
                val down = with(LocalDensity.current) { (data.verticalPadding + offset).dp.roundToPx() }
                val bounds = data.anchorBounds
                val position = object : PopupPositionProvider {
                    override fun calculatePosition(
                        anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize,
                    ) = IntOffset(bounds.left.toInt(), bounds.bottom.toInt() + down)
                }
                Popup(popupPositionProvider = position, onDismissRequest = onDismiss) {
                    TooltipBubble(data.text, bounds.width / 2, DeliveryFee2.TOP) { content(currentComposer, 0) }
                }
            }
        }
    }
}
