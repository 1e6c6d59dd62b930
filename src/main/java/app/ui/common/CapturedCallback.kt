package app.ui.common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import menu.MenuCategoryUiModel

/**
 * A merged one-argument callback over a captured value; in no file, written from its calls. Kind 1 is the menu's
 * category card's description (CartScreenLambda kind 1): the category's accessibility text. The registration body's
 * kind 14 (CartScreenLambda's last branch) is handed to `app.registration.RegistrationScreen`, which runs the
 * running registration form and calls none of its callbacks.
 */
class CapturedCallback(private val captured: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) = when (kind) {
        1 -> {
            val category = captured as MenuCategoryUiModel
            (argument as SemanticsPropertyReceiver).contentDescription = category.adaText.ifEmpty { category.name }
        }
        else -> throw IllegalArgumentException("No callback of kind $kind")
    }
}
