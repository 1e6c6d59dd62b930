/*
 * Holds the two welcome strings, guest and auth, and extends IconResources.
 */
package app.dynamictext

import app.menu.ui.IconResources

data class SplashDynamicText (
    val msgWelcomeGuest: String,
    val msgWelcomeAuth: String
) : IconResources()
