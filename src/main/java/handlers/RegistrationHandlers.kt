package handlers

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.model2.RegistrationScreenContentDto

/**
 * The registration form's handlers, written from RegistrationFormLambda's calls. Each edit handler
 * stores and checks the field's text, clears a shown failure and sets the button from
 * AuthViewModel.validateForm(), as FieldChangeHandler does for the email and first name.
 */
class AcceptanceHandler(val content: RegistrationScreenContentDto, val kind: Int) : () -> Unit {
    /** The "already a member" button under an email that has an account: on to sign in. */
    override fun invoke() {
        content.onClickSignIn()
    }
}

/** The phone field's Next key: focus moves on to the birth date. */
class ImeActionHandler(val content: RegistrationScreenContentDto, val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        content.registrationDetails.focusManager.moveFocus(FocusDirection.Down)
    }
}

/** The last-name error line's accessibility hook. */
class LabelSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(com.welriro.welriro.android.app.R.string.label_accessibility_registration_invalid_last_name_error)
    }
}

/** The last name's edits. */
class LastNameChangeHandler(val content: RegistrationScreenContentDto, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        content.registrationDetails.lastName.updateText(text)
        content.registrationDetails.lastName.validate()
        content.viewModel.isFailure.value = false
        content.viewModel.isButtonEnabled.value = content.viewModel.validateForm()
    }
}

/** The phone's edits: at most ten digits are taken over; the field is checked again either way. */
class ResetHandler(val content: RegistrationScreenContentDto, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length <= 10) {
            content.registrationDetails.phone.updateText(text)
        }
        content.registrationDetails.phone.validate()
        content.viewModel.isFailure.value = false
        content.viewModel.isButtonEnabled.value = content.viewModel.validateForm()
    }
}

/** The password's edits. */
class PasswordChangeHandler(val content: RegistrationScreenContentDto, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        content.registrationDetails.password.updateText(text)
        content.registrationDetails.password.validate()
        content.viewModel.isFailure.value = false
        content.viewModel.isButtonEnabled.value = content.viewModel.validateForm()
    }
}
