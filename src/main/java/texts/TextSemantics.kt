/*
 * Gives a node the registration invalid-phone-number error text from the context's resources as
 * its content description, so screen readers announce it.
 */
package texts

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

/** The phone error line's accessibility hook in RegistrationFormLambda. */
class TextSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The string is looked up again on every invocation.
        receiver.contentDescription = context.getString(R.string.label_accessibility_registration_invalid_phone_number_error)
    }
}
