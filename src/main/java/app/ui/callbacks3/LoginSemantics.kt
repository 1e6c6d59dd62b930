/*
 * Semantics block that sets an accessibility content description from one of five string resources
 * chosen by kind. Kinds 0 to 3 each have their own string, and any other value falls through to
 * the registration email field label. The context only resolves the string each time the block
 * runs.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

class LoginSemantics(private val context: Context, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> receiver.contentDescription = context.getString(R.string.label_accessibility_login_email_text_field)
            1 -> receiver.contentDescription = context.getString(R.string.header_edit_address)
            2 -> receiver.contentDescription = context.getString(R.string.label_location_accessibility_error_no_location)
            3 -> receiver.contentDescription = context.getString(R.string.label_accessibility_registration_first_name_text_field)
            else -> receiver.contentDescription = context.getString(R.string.label_accessibility_registration_email_text_field)
        }
    }
}
