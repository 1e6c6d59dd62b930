/*
 * Composable content for one cart row in the order details list. It takes the cart item at the
 * given index, draws a plain CartItemRow for in-store orders or an interactive row otherwise, and
 * ends every row with a divider. Non-in-store rows may also start a VisibleItemsFilter coroutine
 * in the view model's scope.
 */
package app.reorder.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import app.loyalty2.FavouriteTracker
import app.cart3.CartItemUIModel
import app.dimens.AppColors
import app.dimens.AppTheme
import app.location.delivery.ReorderViewModel
import app.location.delivery.VisibleItemsFilter
import app.menu.ui.CartItemRow
import app.ui.lambdas2.RewardScreenLambda
import app.menu.ui.MoneyFormatter
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.Order
import kotlinx.coroutines.launch

internal class OrderItemsLazyItem(
    private val cartItems: List<CartItemUIModel>,
    private val order: Order,
    private val viewModel: ReorderViewModel,
    private val favouriteTracker: FavouriteTracker
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Scope flags are computed here only when the caller left bits 1 and 2 empty: 4 if the
        // scope changed, 2 if not.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(item)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            // In the same way, the index adds 32 when it changed or 16 when it is equal, unless
            // bits 4 and 5 were already set.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs 2, 16 and 128 set with bit 0 clear, which gives 146. The steps above add
        // at most 2 and 16, so bit 128 must come from changed; the caller's 0 gives 18, which
        // recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index must be within cartItems; the list builder passes the size of this same
            // list.
            val foundItem = cartItems[index]
            composer.startReplaceGroup(1624160340)
            // In-store orders show a plain row, other orders the interactive cart item
            if (order.serviceType == ServiceType.IN_STORE) {
                composer.startReplaceGroup(1624172553)
                CartItemRow(foundItem, composer, 8)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1624277891)
                // Runs on every composition of this row while animatedList has entries, so each
                // recomposition launches another coroutine.
                if (viewModel.animatedList.isNotEmpty()) {
                    viewModel.viewModelScope.launch(block = VisibleItemsFilter(viewModel, foundItem, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                com.bumptech.glide.c_2.d(
                    foundItem,
                    ClickActionFunction.unitAction,
                    null,
                    false,
                    false,
                    true,
                    false,
                    viewModel.isLoading,
                    0,
                    IgnoreActionLambda.instance,
                    RewardScreenLambda(5, viewModel, favouriteTracker),
                    IgnoreItemLambda.instance,
                    composer,
                    805530680,
                    48,
                    324
                )
                composer.endReplaceGroup()
            }
            MoneyFormatter.divider(null, AppColors.separator, AppTheme.current(composer).dividerColor, 0.0f, composer, 48, 9)
            composer.endReplaceGroup()
        }
    }

}
