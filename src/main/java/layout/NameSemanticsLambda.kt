package layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import model.MenuItemDetail

/** The item's upper-cased name read as the item's own name (kind 2). */
class NameSemanticsLambda(private val item: MenuItemDetail, private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = item.name
    }
}
