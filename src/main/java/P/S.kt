/** Bridge: the shrunk name of androidx.compose.material.AppBarKt (c = the lowered TopAppBar with a row content, run through runtime.inComposition). */
package P

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import runtime.inComposition
import runtime.loweredColor

object S {
    /** TopAppBar(modifier, backgroundColor, contentColor, elevation, contentPadding, content) with its change flags and default mask. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        modifier: Modifier?, backgroundColor: Any?, contentColor: Any?, elevation: Float, contentPadding: PaddingValues?,
        content: Any, composer: Composer, changed: Int, default: Int
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        inComposition(composer) {
            val background = if (given(1)) loweredColor(backgroundColor) else MaterialTheme.colors.primarySurface()
            TopAppBar(
                if (given(0) && modifier != null) modifier else Modifier,
                background,
                if (given(2)) loweredColor(contentColor) else contentColorFor(background),
                if (given(3)) Dp(elevation) else AppBarDefaults.TopAppBarElevation,
                if (given(4) && contentPadding != null) contentPadding else AppBarDefaults.ContentPadding
            ) {
                (content as (RowScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
            }
        }
    }

    private fun androidx.compose.material.Colors.primarySurface() = if (isLight) primary else surface
}
