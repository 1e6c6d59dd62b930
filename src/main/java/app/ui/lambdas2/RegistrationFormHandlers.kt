package app.ui.lambdas2

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import app.model2.RegistrationScreenContentDto

/** The registration header's semantics (RegistrationFormLambda): read out as a heading. */
class HeaderSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}

/** Reads [text] out as the node's description (the birth-date field's "month and day"). */
class DescriptionSemantics(val text: String, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}

/** The birth-date error line's accessibility hook. */
class BirthDateSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(com.welriro.welriro.android.app.R.string.label_birth_date_error_register)
    }
}

/** The birth date's edits: at most four digits (MMDD) are taken over; the field is checked either way. */
class BirthdayChangeHandler(val content: RegistrationScreenContentDto, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length <= 4) {
            content.registrationDetails.birthday.updateText(text)
        }
        content.registrationDetails.birthday.validate()
        content.viewModel.isFailure.value = false
        content.viewModel.isButtonEnabled.value = content.viewModel.validateForm()
    }
}

/** The password confirmation's edits. */
class StateUpdateHandler(val content: RegistrationScreenContentDto, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        content.registrationDetails.confirmPassword.updateText(text)
        content.registrationDetails.confirmPassword.validate()
        content.viewModel.isFailure.value = false
        content.viewModel.isButtonEnabled.value = content.viewModel.validateForm()
    }
}
