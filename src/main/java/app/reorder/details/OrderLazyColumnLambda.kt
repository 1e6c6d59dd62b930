/*
 * Builds the order details lazy list in a fixed order: one header item, one row per cart item,
 * then one footer item. The cart list is read once from cartItemsState when the list content is
 * built. That same snapshot feeds both the item count and the row content, so row indexes stay
 * within range. The header, the rows and the footer each get the current composer and changed
 * flags of 0.
 */
package app.reorder.details

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.loyalty2.FavouriteTracker
import app.cart3.CartItemUIModel
import app.dynamictext.AllDynamicTexts
import app.dynamictext.NeedHelpDynamicText
import app.glide.registry.OrderStatusUiModel
import app.greetings.LayoutPlacementLambda
import app.greetings.OrderFooterLambda
import app.location.delivery.ReorderViewModel
import rewards.viewmodel.RewardsViewModel
import com.welriro.welriro.android.app.ui.reorder.models.Order

internal class OrderLazyColumnLambda(
    private val order: Order,
    private val viewModel: ReorderViewModel,
    private val statusUiModel: OrderStatusUiModel,
    private val dynamicTexts: AllDynamicTexts,
    private val content: Function3<Boolean, Composer?, Int, Unit>,
    private val onClick: Function0<Unit>,
    private val onSelect: Function1<Composer?, Unit>,
    private val cartItemsState: MutableState<List<CartItemUIModel>>,
    private val favouriteTracker: FavouriteTracker,
    private val onFooterSelect: Function1<Composer?, Unit>,
    private val onFooterClick: Function0<Unit>,
    private val onFooterAction: Function1<InlineTextContent, Unit>,
    private val needHelpTexts: NeedHelpDynamicText,
    private val rewardsViewModel: RewardsViewModel
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The header content is created each time the list content is built and is captured by the
        // item lambda below.
        val headerContent = OrderItemLambda(order, viewModel, statusUiModel, dynamicTexts, content, onClick, onSelect)
        scope.item {
            headerContent(this, currentComposer, 0)
        }
        val items = cartItemsState.value
        val contentType = LayoutPlacementLambda(1, items)
        val itemContent = OrderItemsLazyItem(items, order, viewModel, favouriteTracker)
        // With key null, LazyListScope keys rows by position, so when the list is reordered, row
        // state follows the index rather than the item.
        scope.items(items.size, key = null, contentType = contentType) {
            itemContent(this, it, currentComposer, 0)
        }
        val footerContent = OrderFooterLambda(viewModel, order, dynamicTexts, onFooterSelect, onFooterClick, onFooterAction, needHelpTexts, rewardsViewModel)
        scope.item {
            footerContent(this, currentComposer, 0)
        }
    }
}
