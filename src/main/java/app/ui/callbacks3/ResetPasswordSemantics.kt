/*
 * Semantics block that sets a content description from a string resource chosen by kind: 0 gives
 * the reset-password button label, 1 the FAQ label, and any other kind the birth-date field text.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

class ResetPasswordSemantics(private val context: Context, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> receiver.contentDescription = context.getString(R.string.label_reset_password_button)
            1 -> receiver.contentDescription = context.getString(R.string.label_faq)
            else -> receiver.contentDescription = context.getString(R.string.text_birth_date_field_register)
        }
    }
}
