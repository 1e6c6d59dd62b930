/*
 * Holds the arguments for OrderDetailsContent so the content can be passed around as one object.
 * invoke forwards them unchanged, in constructor order.
 */
package app.reorder.details

import androidx.compose.runtime.Composable
import app.dynamictext.AllDynamicTexts
import app.dynamictext.NeedHelpDynamicText
import app.hex.OrderDetailsContent
import app.location.delivery.ReorderViewModel
import com.welriro.welriro.android.app.ui.reorder.models.Order
import rewards.viewmodel.RewardsViewModel

class OrderDetailsContentLambda(
    private val viewModel: ReorderViewModel,
    private val order: Order,
    private val itemActions: AllDynamicTexts,
    private val onNavigate: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val uiState: NeedHelpDynamicText,
    private val theme: RewardsViewModel,
) {
    /**
     * Since invoke is composable, it can only be called from within a composition.
     */
    @Composable
    operator fun invoke() {
        OrderDetailsContent(viewModel, order, itemActions, onNavigate, onRetry, onSelect, uiState, theme)
    }
}
