/*
 * Holds one question and its answer as a single value.
 */
package app.dynamictext

import app.menu.ui.IconResources

data class FaqDynamicText(
    val faqQuestion: String,
    val faqAnswer: String,
) : IconResources()
