/**
 * Bridge: the shrunk name of androidx.compose.material.IconKt (a = the lowered Icon(painter, contentDescription, modifier, tint)
 * call, or as source calls it, `AuthFormsKt.StripeLinkLogo`).
 */
package P

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import runtime.inComposition
import runtime.loweredColor

/**
 * Offers two entry points for Icon: a positional one with a bitmask, and a composable overload for
 * callers that already hold typed arguments.
 */
object X1_2 {
    /**
     * The masks are written as literals: 4 is bit 2 (modifier) and 8 is bit 3 (tint). Painter and
     * contentDescription are always used.
     */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) {
        inComposition(composer) {
            // An omitted tint becomes the ambient content colour with the ambient content alpha
            // applied.
            Icon(
                painter, contentDescription,
                if (default and 4 == 0 && modifier != null) modifier else Modifier,
                if (default and 8 == 0) loweredColor(tint) else LocalContentColor.current.copy(alpha = LocalContentAlpha.current))
        }
    }

    /**
     * Forwards directly to Icon, with no mask and no fallbacks.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier, tint: androidx.compose.ui.graphics.Color) =
        Icon(painter, contentDescription, modifier, tint)
}
