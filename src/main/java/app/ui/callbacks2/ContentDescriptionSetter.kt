/*
 * Sets a semantics node's content description to one of four localized strings. The string is
 * chosen by kind and resolved through the held context on every call.
 */
package app.ui.callbacks2

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

internal class ContentDescriptionSetter(
    private val context: Context,
    private val kind: Int
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {
                receiver.contentDescription =
                    context.getString(R.string.qr_code_image_ada_text)
            }

            1 -> {
                receiver.contentDescription =
                    context.getString(R.string.sub_header_craft_your_own_landing_page)
            }

            2 -> {
                // Kind 2 uses the last-name error label rather than a field name.
                receiver.contentDescription =
                    context.getString(R.string.label_last_name_error_register)
            }

            else -> {
                // Any kind other than 0, 1 or 2, including a negative one, gets the login email
                // field label.
                receiver.contentDescription =
                    context.getString(R.string.label_accessibility_login_email_text_field)
            }
        }
    }
}
