package app.ui.widgets

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import runtime.inComposition

/** Material's Divider for the lowered code that hands in the composer. */
object ListDivider {
    @JvmStatic
    fun render(modifier: Modifier?, color: Color, thickness: Dp, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        inComposition(composer) { Divider(modifier ?: Modifier, color, thickness, Dp(startIndent)) }
    }
}
