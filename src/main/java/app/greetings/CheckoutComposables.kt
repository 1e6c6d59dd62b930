package app.greetings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.HomeReorderTileUIModel
import app.home2.HomeViewModel

/**
 * The reorder-tile page under the names its restart lambda (`PageContentLambda`) calls: the object that holds
 * the page (`app.ui.checkout.CheckoutComposables`, whose `OrderCard` takes the same arguments in the same order).
 */
typealias CheckoutComposables = app.ui.checkout.CheckoutComposables

fun app.ui.checkout.CheckoutComposables.renderPageContent(
    spacing: Float,
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    tile: HomeReorderTileUIModel,
    onClick: (Any) -> Unit,
    viewModel: HomeViewModel
) = OrderCard(spacing, changed, composer, modifier, tile, { it?.let(onClick) }, viewModel)
