package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import model.MenuItemDetail

/** The item header's picture described by the item's name (kind 1). */
class ImageSemanticsLambda(private val item: MenuItemDetail, private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = item.name
    }
}

/** The item's description read as it is written (kind 4). */
class DescriptionSemanticsLambda(private val item: MenuItemDetail, private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = item.description
    }
}
