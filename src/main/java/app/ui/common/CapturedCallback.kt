package app.ui.common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import auth.viewmodel.EmailVerifyLambda
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import kotlinx.coroutines.launch
import menu.MenuCategoryUiModel

/**
 * A merged one-argument callback over a captured value; in no file, written from its calls. Kind 1 is the menu's
 * category card's description (CartScreenLambda kind 1): the category's accessibility text. Kind 14 is the registration
 * form's email field left (CartScreenLambda's last branch hands it to `app.registration.RegistrationScreen`): the email
 * is checked with the server when online.
 */
class CapturedCallback(private val captured: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) = when (kind) {
        1 -> {
            val category = captured as MenuCategoryUiModel
            (argument as SemanticsPropertyReceiver).contentDescription = category.adaText.ifEmpty { category.name }
        }
        14 -> {
            val viewModel = (captured as RegistrationFragment).registrationViewModel
            if (viewModel.isInternetAvailable()) {
                viewModel.viewModelScope.launch(block = EmailVerifyLambda(viewModel, argument.toString(), null))
            } else {
                viewModel.onNoInternetCallback()
            }
            Unit
        }
        else -> throw IllegalArgumentException("No callback of kind $kind")
    }
}
