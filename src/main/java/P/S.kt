/**
 * Bridge: the shrunk name of androidx.compose.material.AppBarKt, as the lowered code calls it: e = TopAppBar with a
 * title, c = TopAppBar with a row of content, b = BottomAppBar (each with its change flags and default mask).
 */
package P

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.BottomAppBar
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import runtime.inComposition
import runtime.loweredColor
import runtime.loweredDp

/**
 * Holds three bar entry points that share given and row. Each has its own bit numbering, following
 * its own parameter list. A few slots ignore the mask and test only for null.
 */
@Suppress("UNCHECKED_CAST")
object S {
    /**
     * Same clear-bit test as the other files, with the mask passed in: given(6, 1) is false
     * because 6 has bit 1 set.
     */
    private fun given(default: Int, bit: Int) = default and (1 shl bit) == 0

    /** A bar's row content: a lowered (RowScope, Composer, Int) function, or a ComposableLambda holding one. */
    private fun row(content: Any?, scope: RowScope, composer: Composer) {
        // A ComposableLambda is called through its own three-argument invoke. Anything else is
        // cast to a plain (RowScope, Composer, Int) function, so a value of any other type fails
        // the cast.
        if (content is ComposableLambda) content.invoke(scope, composer, 0) else (content as (RowScope, Composer, Int) -> Unit)(scope, composer, 0)
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation) */
    @JvmStatic
    fun e(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, backgroundColor: Any?, contentColor: Any?,
        elevation: Any?, composer: Composer, changed: Int, default: Int
    ) = inComposition(composer) {
        // Background is resolved first because contentColor's default (bit 5) derives from it.
        // Bits 0, 2 and 3 are never read: title must be non-null, and navigationIcon and actions
        // are tested only for null.
        val bg = if (given(default, 4)) loweredColor(backgroundColor) else MaterialTheme.colors.primarySurface
        // A null navigationIcon gives TopAppBar no icon slot. A null actions value gives an empty
        // actions row.
        TopAppBar(
            title = { (title as (Composer, Int) -> Unit)(currentComposer, 0) },
            modifier = if (given(default, 1) && modifier != null) modifier else Modifier,
            navigationIcon = if (navigationIcon != null) {
                { (navigationIcon as (Composer, Int) -> Unit)(currentComposer, 0) }
            } else null,
            actions = { if (actions != null) (actions as (RowScope, Composer, Int) -> Unit)(this, currentComposer, 0) },
            backgroundColor = bg,
            contentColor = if (given(default, 5)) loweredColor(contentColor) else contentColorFor(bg),
            elevation = if (given(default, 6)) loweredDp(elevation) else AppBarDefaults.TopAppBarElevation
        )
    }

    /** TopAppBar(modifier, backgroundColor, contentColor, elevation, contentPadding, content) */
    @JvmStatic
    fun c(
        modifier: Modifier?, backgroundColor: Any?, contentColor: Any?, elevation: Any?, contentPadding: PaddingValues?,
        content: Any?, composer: Composer, changed: Int, default: Int
    ) = inComposition(composer) {
        // Bits run 0 to 4 over modifier, backgroundColor, contentColor, elevation and
        // contentPadding. Content is always invoked through row.
        val bg = if (given(default, 1)) loweredColor(backgroundColor) else MaterialTheme.colors.primarySurface
        // A contentPadding that is omitted or null falls back to AppBarDefaults.ContentPadding.
        TopAppBar(
            modifier = if (given(default, 0) && modifier != null) modifier else Modifier,
            backgroundColor = bg,
            contentColor = if (given(default, 2)) loweredColor(contentColor) else contentColorFor(bg),
            elevation = if (given(default, 3)) loweredDp(elevation) else AppBarDefaults.TopAppBarElevation,
            contentPadding = if (given(default, 4) && contentPadding != null) contentPadding else AppBarDefaults.ContentPadding
        ) { row(content, this, currentComposer) }
    }

    /** BottomAppBar(modifier, backgroundColor, contentColor, cutoutShape, elevation, contentPadding, content) */
    @JvmStatic
    @JvmOverloads
    fun b(
        modifier: Modifier?, backgroundColor: Any?, contentColor: Any?, cutoutShape: Shape?, elevation: Any?,
        contentPadding: PaddingValues?, content: Any?, composer: Composer, changed: Int, default: Int = 0
    ) = inComposition(composer) {
        // With JvmOverloads, a call without default passes 0, which makes every argument count as
        // given. Bits 3 (cutoutShape) and 5 (contentPadding) are never read.
        val bg = if (given(default, 1)) loweredColor(backgroundColor) else MaterialTheme.colors.primarySurface
        // A contentColor of null or the Long 0 falls back to contentColorFor(bg) even when bit 2
        // is clear. A null cutoutShape means the bar has no cutout. A null contentPadding uses the
        // defaults.
        BottomAppBar(
            modifier = if (given(default, 0) && modifier != null) modifier else Modifier,
            backgroundColor = bg,
            contentColor = if (given(default, 2) && contentColor != null && contentColor != 0L) loweredColor(contentColor) else contentColorFor(bg),
            cutoutShape = cutoutShape,
            elevation = if (given(default, 4)) loweredDp(elevation) else AppBarDefaults.BottomAppBarElevation,
            contentPadding = contentPadding ?: AppBarDefaults.ContentPadding
        ) { row(content, this, currentComposer) }
    }
}
