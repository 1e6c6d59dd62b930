package accessibility

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.callbacks3.LoginSemantics
import com.welriro.welriro.android.app.R

/**
 * The registration form's accessibility hooks, written from RegistrationFormLambda's calls
 * (`Modifier.semantics(false, X(context, kind))`): each reads out the element's text, as the first
 * commit's semantics lambdas do (a string resource got from [context]).
 */
class ConfirmSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.label_confirm_password_register)
    }
}

/** The error lines under the first name (kind 4) and the email (kind 5). */
class ErrorSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(
            if (kind == 4) R.string.label_accessibility_registration_invalid_first_name_error
            else R.string.label_accessibility_registration_invalid_email_error
        )
    }
}

/** The birth-date hint under its field. */
class HintSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.text_birth_date_field_register)
    }
}

/** The registration form's back button. */
class BackButtonSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.label_back_button)
    }
}

/**
 * The email (kind 4) and first-name (kind 3) fields: the first commit's LoginSemantics, whose kind 3
 * and else-branch read out exactly these two fields.
 */
fun accessibilityLabelSemantics(context: Context, kind: Int): SemanticsPropertyReceiver.() -> Unit =
    LoginSemantics(context, kind)
