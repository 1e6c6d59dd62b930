package address

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel

// A 500 response shows the generic error text instead of the server's message.
suspend fun showAddressErrorSnackbar(editText: EditAddressFragment, uiModel: GetDeliveryAddressByLocationUiModel) {
    // Indefinite keeps the snackbar up until it is dismissed; the action label is always the
    // generic one, whatever the code.
    editText.dialogState.showSnackbar(if (uiModel.code == 500) editText.errorText.genericErrorMessage else uiModel.serverErrorMessage, editText.errorText.genericErrorAction, SnackbarDuration.Indefinite)
}
