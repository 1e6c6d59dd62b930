/*
 * The composable body for one pager page. It looks up the home tile at the given index and renders
 * it through renderPagerItem, with the text color taken from appBarColors remembered in
 * composition. It follows the changed-flag protocol and skips the whole body when the index is
 * unchanged and the composer allows skipping.
 */
package app.greetings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerScope
import app.home2.HomeViewModel
import app.home.AppBarColors

// Content of one home pager page: the tile at [index], drawn with the remembered app bar colors.
internal class HomePagerItemLambda(
    val viewModel: HomeViewModel,
    val page: Any,
    val onClick: PageChangeAction,
    val spacing: Float
) : Function4<@kotlin.ParameterName(name = "scope") PagerScope, @kotlin.ParameterName(name = "index") Int, Composer, Int, Unit> {
    override operator fun invoke(
        scope: PagerScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 0x70 carry the change state of the index. If that state is unknown, the composer is
        // asked, and 32 (changed) or 16 (same) is recorded.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if (composer.changed(index)) 32 else 16)
        }
        // Masking with 0x2d1 must give 144 (0x80 + 0x10). This requires the 16 "index same" bit
        // and a clear low force bit. Only then, and only when the composer is skipping, is the
        // earlier output reused.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index is used directly on homeTilesState, so it must lie within the current tile
            // list or this throws.
            val tile = viewModel.homeTilesState.value[index]
            composer.startReplaceableGroup(605946668)
            var remembered = composer.rememberedValue()
            // On first composition the view model's appBarColors state is stored. Later passes
            // read the same instance back from the fixed-key group.
            if (remembered === Composer.Empty) {
                remembered = viewModel.appBarColors
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val appBarColors = remembered as MutableState<AppBarColors>
            composer.endReplaceableGroup()
            renderPagerItem(
                title = tile.title,
                description = tile.description,
                ctaText = tile.ctaText,
                alignment = tile.textAlignment,
                background = tile.background.value ?: "",
                page = page,
                modifier = Modifier.fillMaxSize(),
                onClick = onClick,
                spacing = spacing,
                textColor = appBarColors.value.color,
                composer = composer,
                changed = 1835008
            )
        }
    }
}
