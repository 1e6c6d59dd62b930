/*
 * Immutable holder of four need-help strings; as a data class it compares by value.
 */
package app.dynamictext

import app.menu.ui.IconResources

data class NeedHelpDynamicText(
    val callRestaurantCtaNeedHelp: String,
    val faqsSupportCtaNeedHelp: String,
    val headerNeedSomeHelp: String,
    val subHeaderNeedSomeHelp: String,
) : IconResources()
