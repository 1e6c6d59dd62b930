/*
 * Lazy-list item content that renders the order header by forwarding all captured fields unchanged
 * to OrderHeader; the item scope is not used.
 */
package app.reorder.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.dynamictext.AllDynamicTexts
import app.glide.registry.OrderStatusUiModel
import app.location.delivery.ReorderViewModel
import app.menu.ui.OrderHeader
import com.welriro.welriro.android.app.ui.reorder.models.Order

internal class OrderItemLambda(
    private val order: Order,
    private val viewModel: ReorderViewModel,
    private val statusUiModel: OrderStatusUiModel,
    private val dynamicTexts: AllDynamicTexts,
    private val content: Function3<Boolean, Composer?, Int, Unit>,
    private val onClick: Function0<Unit>,
    private val onSelect: Function1<Composer?, Unit>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips when the masked flags equal 16 and the composer is skipping, as with changed 16;
        // the 0 passed by OrderLazyColumnLambda gives 0 here, so the header is always redrawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            OrderHeader(order, viewModel, statusUiModel, dynamicTexts, content, onClick, onSelect, composer, 4168)
        }
    }
}
