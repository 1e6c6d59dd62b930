package app.ui.menulambdas

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.ui.lambdas2.details
import menu.MenuItemUIModel

/** In no file, written from app.ui.lambdas2.LocationPickerLambda's menu item card: the card is one button, read as the item's text. */
class CardSemanticsLambda(private val item: MenuItemUIModel, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
        receiver.contentDescription = item.adaText.ifBlank { item.name }
    }
}

/** The card's details line, read out as it shows. */
class DetailSemanticsLambda(private val item: MenuItemUIModel, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = item.details
    }
}
