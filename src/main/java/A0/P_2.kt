package A0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import app.model.RecentOrderItemUiModel

/** Semantics of a recent item's row (LocationFavoritesContent kind 1): kind 2, its title, is the row's heading. */
class P_2(private val item: Any?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = when (kind) {
        2 -> receiver.heading()
        else -> throw IllegalArgumentException("No semantics of kind $kind for ${(item as? RecentOrderItemUiModel)?.name}")
    }
}
