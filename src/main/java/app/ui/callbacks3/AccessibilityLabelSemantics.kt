/*
 * Fills a Compose semantics receiver's contentDescription with a localized string picked by kind,
 * so one class can serve as the semantics block for several labels. The argument is cast to
 * SemanticsPropertyReceiver, so it only works when passed as a semantics properties lambda.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

/** Sets the content description to a string resource chosen by [kind]. */
class AccessibilityLabelSemantics(
    val context: Context,
    val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        // Kinds 0 to 4 map to distinct strings; any other value, such as 5 or -1, falls back to
        // the same email error label as kind 0.
        when (kind) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription =
                    context.getString(R.string.label_email_address_error_register)
            }
            1 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription =
                    context.getString(R.string.header_address_screen)
            }
            2 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription =
                    context.getString(R.string.label_address_accessibility_add_address_confirm_button)
            }
            3 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription =
                    context.getString(R.string.label_address_accessibility_default_address_checkbox)
            }
            4 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription =
                    context.getString(R.string.label_name_register)
            }
            else -> {
                (p1 as SemanticsPropertyReceiver).contentDescription =
                    context.getString(R.string.label_email_address_error_register)
            }
        }
    }
}
