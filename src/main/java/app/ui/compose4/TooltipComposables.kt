package app.ui.compose4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.tooltip.AnchorBoundsReader
import app.tooltip.DeliveryFee2
import app.tooltip.TooltipContentLambda
import app.tooltip.TooltipShape
import app.tooltip.TooltipStateUpdater
import runtime.inComposition

/**
 * The tooltip composable whose restart lambda is app/tooltip/TooltipContentLambda, written from that call: an anchor
 * ([content]) that, tapped while [enabled], shows [text] in a tooltip below it, [offset] dp down, until tapped again
 * or dismissed. [anchorBounds] keeps the anchor's bounds in the root, [expanded] whether the tooltip shows.
 */
object TooltipComposables {
    private const val KEY = 0x7001

    /** Lowered form: [default] bit 4 leaves [modifier] out (the plain Modifier). */
    @JvmStatic
    fun showTooltip(
        anchorBounds: MutableState<Any?>, text: String, modifier: Modifier, enabled: Boolean, expanded: MutableState<Any?>,
        offset: Float, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, default: Int,
    ) {
        val restart = composer.startRestartGroup(KEY)
        val shown = if (default and 4 != 0) Modifier else modifier
        inComposition(restart) { Tooltip(anchorBounds, text, shown, enabled, expanded, offset, content) }
        restart.endRestartGroup()?.updateScope(
            TooltipContentLambda(anchorBounds, text, modifier, enabled, expanded, offset, content, changed, default)
        )
    }

    @Composable
    private fun Tooltip(
        anchorBounds: MutableState<Any?>, text: String, modifier: Modifier, enabled: Boolean,
        expanded: MutableState<Any?>, offset: Float, content: (Composer, Int) -> Unit,
    ) {
        val anchorWidth = remember { mutableStateOf<Any?>(0f) }
        val toggle = remember(expanded) { TooltipStateUpdater(expanded, 1) }
        Box(
            modifier
                .onGloballyPositioned(AnchorBoundsReader(anchorBounds, 0))
                .onGloballyPositioned(AnchorBoundsReader(anchorWidth, 1))
                .clickable(enabled = enabled) { toggle(null) }
        ) {
            content(currentComposer, 0)
            if (expanded.value == true) {
                val down = with(LocalDensity.current) { offset.dp.roundToPx() }
                Popup(offset = IntOffset(0, down), onDismissRequest = { expanded.value = false }) {
                    TooltipBubble(text, (anchorWidth.value as Float) / 2, DeliveryFee2.TOP) {}
                }
            }
        }
    }
}

/** A tooltip's bubble: [text] (and [extra]) on a dark [TooltipShape] whose arrow points from [arrow] at [arrowCenterX] px. */
@Composable
fun TooltipBubble(text: String, arrowCenterX: Float, arrow: DeliveryFee2, extra: @Composable () -> Unit) {
    val arrowHeight = 8f
    Box(
        Modifier
            .background(Color(0xFF1F2A2E), TooltipShape(6f, arrowCenterX, arrow, arrowHeight, 14f))
            .padding(
                top = if (arrow == DeliveryFee2.TOP) (arrowHeight + 8f).dp else 8.dp,
                bottom = if (arrow == DeliveryFee2.BOTTOM) (arrowHeight + 8f).dp else 8.dp,
                start = 12.dp, end = 12.dp,
            )
    ) {
        Text(text, color = Color.White)
        extra()
    }
}
