/** Bridge: the shrunk name of androidx.compose.ui.text.TextStyle (what the typography's styles are read as). */
package P0

typealias D0 = androidx.compose.ui.text.TextStyle

/**
 * The lowered TextStyle constructor with its default mask as a short call gives it: bit 1 the font size, bit 2 the
 * font weight (the other arguments stand at their defaults when their bits are set).
 */
fun D0(
    color: Long, fontSize: Any?, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?, fontSynthesis: Long,
    fontFamily: Any?, fontFeatureSettings: Int, letterSpacing: Long, mask: Int,
): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
    color = if (mask and 1 == 0) androidx.compose.ui.graphics.Color(color.toULong()) else androidx.compose.ui.graphics.Color.Unspecified,
    fontSize = if (mask and 2 == 0) runtime.loweredTextUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
    fontWeight = if (mask and 4 == 0) fontWeight else null,
)

/**
 * e = TextStyle.merge lowered with its default mask, as a text node's semantics call it (app/ui/lambdas2/UiCallback
 * kind 3: `e(style, colour, 0L, null, ..., 16777214)`, every bit but the colour's set): the style with that colour.
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.TextStyle.Companion.e(
    style: androidx.compose.ui.text.TextStyle, color: androidx.compose.ui.graphics.Color, fontSize: Long, fontWeight: Any?,
    fontStyle: Any?, fontSynthesis: Any?, letterSpacing: Long, baselineShift: Any?, textAlign: Int, lineHeight: Long, mask: Int,
): androidx.compose.ui.text.TextStyle =
    style.merge(color = if (mask and 1 == 0) color else androidx.compose.ui.graphics.Color.Unspecified)
