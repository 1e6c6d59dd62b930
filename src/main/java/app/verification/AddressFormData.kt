package app.verification

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester

/**
 * The phone verification sheet's form (AddressBottomSheet hands it to AddressSheets.PhoneVerificationSheet): the view
 * model that sends and checks the texted code, the code as typed and the code field's focus.
 */
class AddressFormData(val viewModel: PhoneVerificationViewModel) {
    val code = mutableStateOf("")
    val focusRequester = FocusRequester()
}
