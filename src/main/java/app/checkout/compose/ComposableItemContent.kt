/*
 * Adapts a lazy-list item slot, a function of LazyItemScope, Composer and Int, into a call to
 * IconResources.r with the eight values captured at construction. The values pass through
 * untouched and in constructor order, so this order has to match the positional parameters of
 * IconResources.r.
 */
package app.checkout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import app.loyalty2.OrderConfirmationUIModel
import app.dynamictext.AllDynamicTexts
import app.glide.registry.OrderStatusUiModel
import app.menu.ui.IconResources
import androidx.compose.foundation.lazy.LazyItemScope
import app.dimens.AppColors

class ComposableItemContent(
    private val repository: OrderConfirmationUIModel,
    private val viewState: CheckoutViewModel,
    private val listState: AllDynamicTexts,
    private val itemContent: Function3<*, *, *, *>,
    private val semanticsHolder: OrderStatusUiModel,
    private val colors: MutableState<FishFarmingDialogState>,
    private val onDismiss: () -> Unit,
    private val onSelect: (AppColors) -> Unit
) : (LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * The call to IconResources.r runs inside the block handed to runtime.inComposition together
     * with the composer passed in.
     */
    override fun invoke(item: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) = runtime.inComposition(composer) {
        IconResources.r(repository, viewState, listState, itemContent, semanticsHolder, colors, onDismiss, onSelect)
    }
}
