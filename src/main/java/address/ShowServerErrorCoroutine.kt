/*
 * Shows a server error from a delivery address lookup as a snackbar on the fragment's dialog
 * state, using the generic action label.
 */
package address

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.location.models.getCode
import com.welriro.welriro.android.app.ui.location.models.getServerErrorMessage
import kotlinx.coroutines.CoroutineScope

class ShowServerErrorCoroutine(
    private val fragment: AddressFragment,
    private val model: GetDeliveryAddressByLocationUiModel,
) {
    /**
     * The scope parameter is unused, and the call suspends until the snackbar is dismissed or its
     * action is pressed.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Code 500 shows the fragment's generic message instead of the server's text, and any
        // other code, such as 404, uses the model's server error message.
        val message = if (model.getCode() == 500) {
            fragment.getErrorText().genericErrorMessage
        } else {
            model.getServerErrorMessage()
        }
        // An indefinite duration keeps the snackbar shown until the user acts or it is dismissed.
        fragment.dialogState.showSnackbar(
            message = message,
            actionLabel = fragment.getErrorText().genericErrorAction,
            duration = SnackbarDuration.Indefinite,
        )
    }
}
