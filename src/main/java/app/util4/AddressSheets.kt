package app.util4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import app.onboarding.PhoneNumberFieldContent
import app.onboarding.VerifyPhoneContent
import app.verification.AddressFormData
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** The account details' sheets (app/ui/screens/AddressBottomSheet calls them; no file held them). */
@OptIn(ExperimentalMaterialApi::class)
object AddressSheets {

    /**
     * The phone verification sheet, as AddressBottomSheet's ordinal 3 calls it: the first commit's code step
     * (VerifyPhoneContent: the code field, whose done verifies the code, and "send a new code") over its snackbars
     * and continue button (PhoneNumberFieldContent). A code the server confirms runs [onConfirm]; the close icon
     * runs [onDismiss].
     */
    @JvmStatic
    fun PhoneVerificationSheet(
        formData: AddressFormData, sheetState: ModalBottomSheetState, phoneNumber: String,
        onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int,
    ) = runtime.inComposition(composer) { PhoneVerificationSheet(formData, phoneNumber, onDismiss, onConfirm) }

    @Composable
    private fun PhoneVerificationSheet(formData: AddressFormData, phoneNumber: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        val viewModel = formData.viewModel
        Column {
            VerifyPhoneContent(
                PaddingValues(), rememberScrollState(), LocalSoftwareKeyboardController.current, onDismiss,
                stringResource(R.string.label_verify_phone_number_link) + " " + phoneNumber, viewModel,
                formData.code.value, !viewModel.loadingState.value, formData.focusRequester,
                { formData.code.value = it }, onConfirm
            )
            PhoneNumberFieldContent(
                viewModel.snackbarEvents, viewModel.errorSnackbarEvents, formData.code.value, viewModel, onConfirm,
                LocalContext.current
            )
        }
    }

    /**
     * The account details' phone row: a tap opens the verification sheet for [phoneNumber] (as the details screen's
     * sheet type 3 does); a verified code closes it and runs [onVerified].
     */
    @Composable
    fun PhoneVerificationRow(phoneNumber: String, modifier: Modifier = Modifier, onVerified: () -> Unit) {
        val fragment = FragmentManager.findFragment<ViewDetailsFragment>(LocalView.current)
        val showSheet = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
        val formData = remember { AddressFormData(fragment.getVerificationViewModel()) }
        Text(phoneNumber, modifier.clickable { showSheet.value = true })
        // The system back puts the open sheet away, as its close does, and stays on the account details.
        androidx.activity.compose.BackHandler(showSheet.value) { showSheet.value = false }
        if (showSheet.value) {
            PhoneVerificationSheet(formData, sheetState, phoneNumber, { showSheet.value = false }, {
                onVerified()
                formData.code.value = ""
                showSheet.value = false
            }, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
