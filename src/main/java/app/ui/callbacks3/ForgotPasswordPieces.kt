package app.ui.callbacks3

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import app.menu.ui.EmailState
import com.welriro.welriro.android.app.R

/**
 * The forgot-password screen's pieces that ForgotPasswordContent calls and no file held, written from
 * its calls. The semantics hooks read out the element's own text, as ForgotPasswordSemantics does.
 */
class BackButtonSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.label_back_button)
    }
}

/** The header, read out as a heading. */
class HeaderSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}

/** The "email not found" line. */
class MessageSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.label_email_not_found)
    }
}

/** The sub-header line. */
class SubHeaderSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.sub_header_forgot_password)
    }
}

/** The email field. */
class EmailFieldSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.label_email_address_reset_password)
    }
}

/** The email field's Done key: a valid address is sent on ([onSubmit]); the keyboard's focus is cleared either way. */
class SubmitEmailAction(val email: EmailState, val onSubmit: (Any?) -> Unit, val focus: FocusManager, val kind: Int) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (email.isValid) {
            onSubmit(email.value)
        }
        focus.clearFocus()
    }
}

/** Stores the connectivity the reset button read into the screen's state. */
class InternetStateSetter(val state: MutableState<Boolean>, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(online: Boolean) {
        state.value = online
    }
}

/** Stores [text] as the address (ResetPasswordLambda kind 0). */
fun EmailState.setValue(text: String) {
    value = text
}

/** The field's text as DismissCallback kind 0 and AddressActionCallback read it, as a call. */
fun app.menu.ui.ValidatedField.value(): String = value
