package app.dynamictext

import app.menu.ui.IconResources

/**
 * Single non-null message; equals and toString ignore anything inherited from IconResources.
 */
data class OnboardingDynamicText(
    val msgServerErrorCreateAccount: String,
) : IconResources()
