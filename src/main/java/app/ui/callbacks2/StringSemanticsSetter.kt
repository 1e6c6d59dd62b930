package app.ui.callbacks2

import android.content.Context
import com.welriro.welriro.android.app.R

/** Sets the content description string chosen by [kind]. */
class StringSemanticsSetter(
    val context: Context,
    val kind: Int,
) : Function1<N0.j_2, Unit> {
    /**
     * Kinds 0 to 3 each pick their own string. Any other kind, such as the 4 passed by
     * LocationPromptContent, gets the location access header.
     */
    override fun invoke(receiver: N0.j_2) {
        when (kind) {
            0 -> E.j_2.r(context, R.string.label_join_now_button_loyalty, "getString(...)", receiver)
            1 -> E.j_2.r(context, R.string.header_craft_your_own_landing, "getString(...)", receiver)
            2 -> E.j_2.r(context, R.string.label_address_confirm_bt, "getString(...)", receiver)
            3 -> E.j_2.r(
                context,
                R.string.label_address_accessibility_add_instruction_text_field,
                "getString(...)",
                receiver,
            )
            else -> E.j_2.r(
                context,
                R.string.label_location_accessibility_location_access_header,
                "getString(...)",
                receiver,
            )
        }
    }
}
