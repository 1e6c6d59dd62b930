/*
 * Sets an accessibility description on a semantics receiver. One of four string resources is
 * chosen by branch and resolved through the stored context.
 */
package app.ui.callbacks2

import android.content.Context
import com.welriro.welriro.android.app.R
import helpers.SemanticsHelpers

class SemanticsLabelLambda(
    val context: Context,
    val branch: Int,
) : Function1<Any?, Any?> {
    /**
     * arg must be a SemanticsPropertyReceiver, or the cast throws. Branches 0 to 2 pick fixed
     * strings, and any other value, negatives included, picks the password field label.
     */
    override fun invoke(arg: Any?): Any? = (arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver).let { scope ->
        when (branch) {
            0 -> SemanticsHelpers.setDescription(context, R.string.rewards_member_label, "getString(...)", scope)
            1 -> SemanticsHelpers.setDescription(context, R.string.label_your_way_salad_builder, "getString(...)", scope)
            2 -> SemanticsHelpers.setDescription(context, R.string.label_accessibility_registration_invalid_email_error, "getString(...)", scope)
            else -> SemanticsHelpers.setDescription(context, R.string.label_accessibility_login_password_text_field, "getString(...)", scope)
        }
        Unit
    }
}
