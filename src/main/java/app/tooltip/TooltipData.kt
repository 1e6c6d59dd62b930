package app.tooltip

import androidx.compose.ui.geometry.Rect as AnchorBounds
import androidx.compose.ui.unit.Dp

/**
 * Tooltip state.
 *
 * @param text The text to display in the tooltip
 * @param anchorBounds The bounds of the anchor element
 * @param verticalPadding The vertical padding of the tooltip
 */
class TooltipData(
    val text: String,
    val anchorBounds: AnchorBounds,
    val verticalPadding: Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TooltipData) return false
        if (text != other.text) return false
        if (anchorBounds != other.anchorBounds) return false
        // Padding goes through FloatCompare.isEqual rather than ==, while hashCode uses the raw
        // Float hash.
        if (Dp(verticalPadding) != Dp(other.verticalPadding)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + anchorBounds.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        return result
    }

    /**
     * The padding is labelled toolTipVerticalPadding and formatted with FloatCompare.format
     * instead of printed raw.
     */
    override fun toString(): String =
        "TooltipData(text=$text, anchorBounds=$anchorBounds, toolTipVerticalPadding=${Dp(verticalPadding)})"
}
