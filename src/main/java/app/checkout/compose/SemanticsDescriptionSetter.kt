package app.checkout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.checkout.support.MiscUtils

/**
 * Sets a content description from a string resource chosen by discriminator. Only 0 and 1 are
 * distinct; any other value falls back to the back-button label.
 */
class SemanticsDescriptionSetter(
    private val context: android.content.Context,
    private val discriminator: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        when (discriminator) {
            0 -> MiscUtils.showStringResource(
                context,
                com.welriro.welriro.android.app.R.string.label_accessibility_registration_invalid_phone_number_error,
                "getString(...)",
                p1
            )

            1 -> MiscUtils.showStringResource(
                context,
                com.welriro.welriro.android.app.R.string.label_btn_contact_support_accessibility,
                "getString(...)",
                p1
            )

            else -> MiscUtils.showStringResource(
                context,
                com.welriro.welriro.android.app.R.string.label_back_button,
                "getString(...)",
                p1
            )
        }
    }
}
