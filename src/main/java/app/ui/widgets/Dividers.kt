/**
 * Bridge: material's Divider in the lowered form a rewards layout calls (`Dividers.divider(modifier, color, thickness,
 * startIndent, composer, changed, default)`: the colour as its packed Long and the dps as numbers, as
 * `u6.f_2.e` hands them on too; bits 1-3 of the
 * default mask leave colour, thickness and indent to the library).
 */
package app.ui.widgets

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.inComposition
import runtime.loweredColor
import runtime.loweredDp

object Dividers {
    @JvmStatic
    fun divider(modifier: Modifier?, color: Any?, thickness: Any?, startIndent: Any?, composer: Composer, changed: Int, default: Int) {
        inComposition(composer) {
            Divider(
                modifier = if (default and 1 == 0 && modifier != null) modifier else Modifier,
                color = if (default and 2 == 0) loweredColor(color) else MaterialTheme.colors.onSurface.copy(alpha = DividerAlpha),
                thickness = if (default and 4 == 0) loweredDp(thickness) else 1.dp,
                startIndent = if (default and 8 == 0) loweredDp(startIndent) else 0.dp,
            )
        }
    }

    private const val DividerAlpha = 0.12f
}
