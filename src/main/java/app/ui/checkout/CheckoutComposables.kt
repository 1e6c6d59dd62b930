package app.ui.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dimens.AppTheme
import app.home.HomeReorderTileUIModel
import app.home2.HomeViewModel

/**
 * Home's reorder tile, the page that the first commit's reorder-tile pager (`app/greetings/HomePagerItem`)
 * shows; in no file, written from that call: the order's date and its items, a tap hands the tile to
 * [onClick].
 */
object CheckoutComposables {
    @JvmStatic
    fun OrderCard(
        spacing: Float,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        composer: Composer,
        modifier: Modifier,
        tile: HomeReorderTileUIModel,
        onClick: (Any?) -> Unit,
        @Suppress("UNUSED_PARAMETER") viewModel: HomeViewModel
    ) = runtime.inComposition(composer) {
        Card(modifier.padding(spacing.dp, AppTheme.dimens.spacingSmall).clickable { onClick(tile) }) {
            Column(Modifier.padding(AppTheme.dimens.spacing)) {
                Text(tile.orderDate)
                Text(tile.items.joinToString { it.menuItemName })
            }
        }
    }
}
