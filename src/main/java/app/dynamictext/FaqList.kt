/*
 * Wraps a list of FaqDynamicText question-and-answer entries as one value.
 */
package app.dynamictext

import app.menu.ui.IconResources

data class FaqList(val faqList: List<FaqDynamicText>) : IconResources()
