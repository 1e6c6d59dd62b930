/*
 * Draws one row of a lazy menu category list, choosing the layout from the tile's template string.
 * "small_tile" places this tile and the next one side by side with equal weights. "large_tile"
 * draws a large tile, and any other template draws a standard tile. The two named layouts add
 * spacing below the row, while the standard layout does not.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dimens.AppTheme
import app.ui.callbacks2.UiEventHandler
import kotlin.jvm.internal.Lambda
import menu.MenuCategoryUiModel

class TileItemContent(
    private val tile: MenuCategoryUiModel,
    private val onTileClick: UiEventHandler,
    private val index: Int,
    private val items: List<MenuCategoryUiModel>,
) : Lambda<Unit>(3), @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (tile.template) {
            "small_tile" -> {
                // Two equally weighted tiles side by side
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The first card shows this tile at its index. The second card receives the
                    // index and the whole items list rather than a single tile.
                    Surface(Modifier.weight(1f, true), content = TileCardContent(tile, index, 0, onTileClick))
                    Surface(Modifier.weight(1f, true), content = NextTileCardContent(index, items, onTileClick))
                }
                // The spacer uses the same item spacing as the gap between the two cards, so rows
                // and columns are evenly separated.
                Spacer(Modifier.height(AppTheme.dimens.itemSpacing))
            }
            "large_tile" -> {
                // remember keeps one click object per handler and index, so recomposition reuses
                // it until either of them changes.
                val onClick = remember(onTileClick, index) { LargeTileClick(onTileClick, index) }
                Ib.K_2.l(tile, onClick)
                Spacer(Modifier.height(AppTheme.dimens.itemSpacing))
            }
            else -> {
                // This uses the same keys as the large tile, but builds the standard click object,
                // and no spacer follows.
                val onClick = remember(onTileClick, index) { StandardTileClick(onTileClick, index) }
                Ib.K_2.m(tile, onClick)
            }
        }
    }
}
