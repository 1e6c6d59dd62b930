/*
 * Fills a lazy list in a fixed order: a header built from the banner arguments and listState, an
 * optional promo entry, one CartItemRow per cart item, the summary, and a footer. The item count,
 * the list given to the rows and the list given to ListContentType all come from one read of
 * cartItemsState.value. The divider check inside each row reads the live state instead.
 */
package app.cart2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cart7.CartViewModel
import app.cart3.CartItemUIModel
import app.runtime.ComposableBlock
import app.dynamictext.AllDynamicTexts
import app.ui.common.Toolbar
import app.ui.content.ListContentType

class CartLazyColumnBuilder(
    private val cartViewModel: CartViewModel,
    private val cartItemsState: State<List<CartItemUIModel>>,
    private val showBanner: Boolean?,
    private val bannerText: String,
    private val onBannerClick: () -> Unit,
    private val listState: State<Any?>,
    private val onItemClick: (CartItemUIModel?) -> Unit,
    private val onDelete: (Any?, Any?) -> Unit,
    private val onQuantityChange: (Any?) -> Unit,
    private val quantity: MutableState<Int>,
    private val onRemove: (Any?, Any?) -> Unit,
    private val summary: State<Any?>,
    private val scope: AllDynamicTexts,
    private val pricing: () -> Unit,
    private val navigator: Toolbar,
    private val lazyState: LazyListState,
    private val content: (Int) -> Unit,
    private val onAction: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val showBannerState = showBanner
        val header = CartHeaderContent(showBannerState, bannerText, onBannerClick, listState)
        lazyColumn.item(content = ComposableBlock(true, -578297103, header))
        // The promo entry is added only when promoAvailable is true and promoInfo is non-null. If
        // either fails, the entry is simply left out, with nothing in its place.
        if (cartViewModel.promoAvailable.value) {
            val value = cartViewModel.promoInfo.value
            if (value != null) {
                val promo = PromoContent(value, 0)
                lazyColumn.item(content = ComposableBlock(true, 316579471, promo))
            }
        }
        val items = cartItemsState.value
        val size = items.size
        val contentType = ListContentType(items, 5)
        val row = CartItemRow(items, cartViewModel, onItemClick, onDelete, onQuantityChange, quantity, onRemove, cartItemsState)
        // The key is null, so rows are tracked by position. ListContentType fills the content type
        // slot.
        lazyColumn.items(size, null, contentType, ComposableBlock(true, -632812321, row))
        val summaryContent = CartSummaryContent(summary, scope, pricing, navigator, cartViewModel)
        lazyColumn.item(content = ComposableBlock(true, -859625574, summaryContent))
        val footer = CartListItemContent(cartViewModel, lazyState, scope, content, onAction)
        lazyColumn.item(content = ComposableBlock(true, -835389767, footer))
    }
}
