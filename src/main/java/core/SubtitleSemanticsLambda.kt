package core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import model.MenuItemDetail

/** The item's subtitle read as it is written (kind 2). */
class SubtitleSemanticsLambda(private val item: MenuItemDetail, private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = item.subtitle
    }
}
