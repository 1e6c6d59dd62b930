/*
 * Maps kind to one string resource and hands it, with the context, the literal "getString(...)"
 * and the semantics receiver, to SemanticsHelpers.setDescription.
 */
package app.ui.callbacks2

import android.content.Context
import com.welriro.welriro.android.app.R
import helpers.SemanticsHelpers

/** Sets the content description string chosen by [kind]. */
class StringSemanticsSetter(
    val context: Context,
    val kind: Int,
) : Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // Kinds 0 to 3 each pick their own resource; every other value, including the 4 used for
        // the enable-location label, takes the else branch.
        when (kind) {
            0 -> SemanticsHelpers.setDescription(context, R.string.label_join_now_button_loyalty, "getString(...)", receiver)
            1 -> SemanticsHelpers.setDescription(context, R.string.header_craft_your_own_landing, "getString(...)", receiver)
            2 -> SemanticsHelpers.setDescription(context, R.string.label_address_confirm_bt, "getString(...)", receiver)
            3 -> SemanticsHelpers.setDescription(
                context,
                R.string.label_address_accessibility_add_instruction_text_field,
                "getString(...)",
                receiver,
            )
            else -> SemanticsHelpers.setDescription(
                context,
                R.string.label_location_accessibility_location_access_header,
                "getString(...)",
                receiver,
            )
        }
    }
}
