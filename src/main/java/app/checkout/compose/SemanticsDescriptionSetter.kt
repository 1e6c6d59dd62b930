/*
 * Sets a semantics node's content description from one of two sources. When built through the
 * four-argument constructor, it holds an error-visibility state and onboarding texts and picks
 * either the incorrect sign-in string or the server-error text. When built through the primary
 * constructor, those fields stay null and the discriminator picks a string resource, which is
 * passed with the receiver to MiscUtils.showStringResource.
 */
package app.checkout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.checkout.support.MiscUtils

class SemanticsDescriptionSetter(
    private val context: android.content.Context,
    private val discriminator: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Both fields stay null unless the secondary constructor runs, and that constructor sets them
     * together.
     */
    private var errorShown: androidx.compose.runtime.MutableState<Boolean>? = null
    private var messages: app.dynamictext.OnboardingDynamicText? = null

    /** The login form's error line: the incorrect sign-in text while that error shows, else the server-error text. */
    constructor(
        errorShown: androidx.compose.runtime.MutableState<Boolean>,
        context: android.content.Context,
        messages: app.dynamictext.OnboardingDynamicText,
        discriminator: Int,
    ) : this(context, discriminator) {
        this.errorShown = errorShown
        this.messages = messages
    }

    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The local copy lets the nullable var be smart-cast; a non-null state also means messages
        // was set, which the !! below relies on.
        val shown = errorShown
        if (shown != null) {
            p1.contentDescription = if (shown.value) context.getString(com.welriro.welriro.android.app.R.string.label_incorrect_sign_in_error) else messages!!.msgServerErrorCreateAccount
            return
        }
        // 0 is the invalid phone number error, 1 the contact-support button and any other value
        // the back button.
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
