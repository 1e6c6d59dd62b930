/*
 * Semantics block that sets a content description from a string resource chosen by kind. Kinds 0
 * and 1 have their own strings, and every other kind, including negative values, gets the
 * call-store button label.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

class ForgotPasswordSemantics(private val context: Context, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> receiver.contentDescription = context.getString(R.string.sub_header_forgot_password)
            1 -> receiver.contentDescription = context.getString(R.string.label_address_accessibility_add_address_header)
            else -> receiver.contentDescription = context.getString(R.string.label_store_details_accessibility_call_store_button)
        }
    }
}
