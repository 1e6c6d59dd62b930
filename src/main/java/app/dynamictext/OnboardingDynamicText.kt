package app.dynamictext

import app.menu.ui.IconResources

/**
 * Single non-null message; equals and toString ignore anything inherited from IconResources.
 */
data class OnboardingDynamicText(
    val msgServerErrorCreateAccount: String,
) : IconResources() {
    /** The registration status line's text when no error message is set: the server's create-account message. */
    val subHeader: String get() = msgServerErrorCreateAccount
}
