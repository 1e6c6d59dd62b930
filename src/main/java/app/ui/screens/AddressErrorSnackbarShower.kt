/*
 * Shows an indefinite snackbar on the add-address fragment's result callbacks when a
 * delivery-address lookup fails. The message is chosen by the model's code, and the action is
 * always the view model's generic error action.
 */
package app.ui.screens

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import kotlinx.coroutines.CoroutineScope

class AddressErrorSnackbarShower(
    private val fragment: AddAddressFragment,
    private val model: GetDeliveryAddressByLocationUiModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val snackbarHost = fragment.resultCallbacks
        // A server error (500) shows the generic message instead of the server's text.
        val message = if (model.code == 500) {
            fragment.getViewModel().genericErrorMessage
        } else {
            model.serverErrorMessage
        }
        val errorState = fragment.getViewModel()
        // Indefinite duration keeps the snackbar up until it is dismissed or acted on. For
        // example, code 404 shows serverErrorMessage, while 500 shows genericErrorMessage.
        snackbarHost.showSnackbar(message, errorState.genericErrorAction, SnackbarDuration.Indefinite)
    }
}
