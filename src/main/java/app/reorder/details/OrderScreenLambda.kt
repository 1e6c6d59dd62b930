/*
 * Calls OrderHeader again with the arguments captured at construction and its stored changed
 * flags, ignoring the force argument it receives.
 */
package app.reorder.details

import androidx.compose.runtime.Composer
import app.dynamictext.AllDynamicTexts
import app.glide.registry.OrderStatusUiModel
import app.hex.ComposeUtils
import app.location.delivery.ReorderViewModel
import app.menu.ui.OrderHeader
import com.welriro.welriro.android.app.ui.reorder.models.Order

internal class OrderScreenLambda(
    private val order: Order,
    private val viewModel: ReorderViewModel,
    private val statusUiModel: OrderStatusUiModel,
    private val dynamicTexts: AllDynamicTexts,
    private val content: Function3<Boolean, Composer?, Int, Unit>,
    private val onClick: Function0<Unit>,
    private val onSelect: Function1<Composer?, Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Sets bit 0 before passing the flags through ComposeUtils.updateChangedFlags; for
        // example, stored flags 4168 become 4169.
        val updatedChanged = ComposeUtils.updateChangedFlags(changedFlags or 1)
        OrderHeader(order, viewModel, statusUiModel, dynamicTexts, content, onClick, onSelect, composer, updatedChanged)
    }
}
