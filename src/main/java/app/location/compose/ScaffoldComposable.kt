package app.location.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.inComposition
import runtime.loweredColor
import runtime.loweredDp

/**
 * material's Surface as the lowered callers call it: surface(modifier, color, contentColor, elevation, border, content,
 * composer, changed, default mask); a bit set in the mask leaves that argument at its default.
 */
@Suppress("UNCHECKED_CAST")
object ScaffoldComposable {
    private fun given(default: Int, bit: Int) = default and (1 shl bit) == 0

    @JvmStatic
    fun surface(
        modifier: Modifier?, color: Any?, contentColor: Any?, elevation: Any?, border: BorderStroke?, content: Any?,
        composer: Composer, changed: Int, default: Int
    ) = inComposition(composer) {
        val background = if (given(default, 1)) loweredColor(color) else MaterialTheme.colors.surface
        Surface(
            modifier = if (given(default, 0) && modifier != null) modifier else Modifier,
            color = background,
            contentColor = if (given(default, 2) && contentColor != 0L) loweredColor(contentColor) else contentColorFor(background),
            border = border,
            elevation = if (given(default, 3)) loweredDp(elevation) else 0.dp,
        ) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }

    /** The form with a shape and an elevation as its Float and no default mask: surface(modifier, color, contentColor, shape, elevation, border, content, composer, changed). */
    @JvmStatic
    fun surface(
        modifier: Modifier?, color: Any?, contentColor: Any?, shape: Any?, elevation: Float, border: Any?, content: Any?,
        composer: Composer, changed: Int
    ) = inComposition(composer) {
        val background = loweredColor(color)
        Surface(
            modifier = modifier ?: Modifier,
            shape = shape as androidx.compose.ui.graphics.Shape? ?: androidx.compose.ui.graphics.RectangleShape,
            color = background,
            contentColor = if (contentColor != 0L && contentColor != null) loweredColor(contentColor) else contentColorFor(background),
            border = border as BorderStroke?,
            elevation = loweredDp(elevation),
        ) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }
}
