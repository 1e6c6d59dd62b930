/*
 * Supplies a Compose semantics block: when Compose runs it on a semantics receiver, the
 * constructor's type code selects one of five string resources, which is passed with the context
 * and receiver to MiscUtils.showStringResource.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.welriro.welriro.android.app.R
import app.checkout.support.MiscUtils

class AccessibilitySemanticsLambda(
    val context: Context,
    val type: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Codes 0 to 3 each map to their own label; every other value, negative ones included,
        // falls through to the forgot-password text, so an unknown code never throws.
        when (type) {
            0 -> {
                MiscUtils.showStringResource(context, R.string.label_location_accessibility_retry_link, "getString(...)", receiver)
            }

            1 -> {
                MiscUtils.showStringResource(context, R.string.label_accessibility_registration_first_name_text_field, "getString(...)", receiver)
            }

            2 -> {
                MiscUtils.showStringResource(context, R.string.label_store_details_accessibility_store_hours_header, "getString(...)", receiver)
            }

            3 -> {
                MiscUtils.showStringResource(context, R.string.label_accessibility_registration_phone_number_text_field, "getString(...)", receiver)
            }

            else -> {
                MiscUtils.showStringResource(context, R.string.text_forgot_password_login, "getString(...)", receiver)
            }
        }

    }
}
