/*
 * Calls OrderScreenContent again with all arguments captured at construction and two stored
 * changed-flag words, ignoring the force argument it receives. The call only forwards: every field
 * goes to OrderScreenContent in constructor order, followed by the composer and the two updated
 * flag words.
 */
package app.reorder.details

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.loyalty2.FavouriteTracker
import app.dynamictext.AllDynamicTexts
import app.dynamictext.NeedHelpDynamicText
import app.glide.registry.OrderStatusUiModel
import app.hex.ComposeUtils
import app.location.delivery.ReorderViewModel
import app.menu.ui.OrderScreenContent
import rewards.viewmodel.RewardsViewModel
import com.welriro.welriro.android.app.ui.reorder.models.Order

internal class OrderScreenWrapper(
    private val viewModel: ReorderViewModel,
    private val order: Order,
    private val dynamicTexts: AllDynamicTexts,
    private val onSelect: Function1<Composer?, Unit>,
    private val content: Function3<Boolean, Composer?, Int, Unit>,
    private val onClick: Function0<Unit>,
    private val onColorChange: Function1<Color, Unit>,
    private val needHelpTexts: NeedHelpDynamicText,
    private val statusUiModel: OrderStatusUiModel,
    private val favouriteTracker: FavouriteTracker,
    private val onFooterClick: Function0<Unit>,
    private val onFooterAction: Function1<InlineTextContent, Unit>,
    private val rewardsViewModel: RewardsViewModel,
    private val changedFlags: Int,
    private val changed1Flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Only the first word gets bit 0 set before updating, so 8 becomes 9; the second word is
        // updated as stored.
        val updatedChanged = ComposeUtils.updateChangedFlags(changedFlags or 1)
        val updatedChanged2 = ComposeUtils.updateChangedFlags(changed1Flags)
        OrderScreenContent(
            viewModel, order, dynamicTexts, onSelect, content, onClick, onColorChange, needHelpTexts, statusUiModel,
            favouriteTracker, onFooterClick, onFooterAction, rewardsViewModel, composer, updatedChanged, updatedChanged2
        )
    }


}
