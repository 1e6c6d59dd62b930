/*
 * Carries one string, the start-order call-to-action label, as a value.
 */
package app.dynamictext

import app.menu.ui.IconResources

data class HomeDynamicText(
    val ctaStartOrder: String
) : IconResources()
