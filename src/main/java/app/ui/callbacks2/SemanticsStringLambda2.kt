/*
 * Sets an accessibility description on a semantics receiver, choosing one of five string resources
 * by branch. ComposableLambda uses selector 0 for the add payment member text and selector 1 for
 * the server error text.
 */
package app.ui.callbacks2

import android.content.Context
import com.welriro.welriro.android.app.R
import helpers.SemanticsHelpers

class SemanticsStringLambda2(
    val context: Context,
    val branch: Int,
) : Function1<Any?, Any?> {
    /**
     * arg must be a SemanticsPropertyReceiver, or the cast throws. Any branch beyond 3, or a
     * negative one, falls to the pickup hours header; the result is Unit.
     */
    override fun invoke(arg: Any?): Any? = (arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver).let { scope ->
        when (branch) {
            0 -> SemanticsHelpers.setDescription(context, R.string.add_payment_member_button_text, "getString(...)", scope)
            1 -> SemanticsHelpers.setDescription(context, R.string.label_location_accessibility_server_error_text, "getString(...)", scope)
            2 -> SemanticsHelpers.setDescription(context, R.string.label_accessibility_registration_invalid_first_name_error, "getString(...)", scope)
            3 -> SemanticsHelpers.setDescription(context, R.string.label_location_accessibility_delivery_search_field, "getString(...)", scope)
            else -> SemanticsHelpers.setDescription(context, R.string.label_store_details_accessibility_pickup_hours_header, "getString(...)", scope)
        }
        Unit
    }
}
