package app.ui.compose4

import menu.MenuPreModifier

/** Helpers of the app's screens. */
object ComposeScreenHelpers {

    /** The name a section's pre-modifiers give [id] (a dressing's amount or placement), or null. */
    fun findLocalizedName(id: String?, amounts: List<MenuPreModifier>): String? =
        amounts.firstOrNull { it.preModifierId == id }?.preModifierName

    /** A field label's colour (see [app.ui.forms.labelColor]). */
    fun labelColor(focused: Boolean, value: String) = app.ui.forms.labelColor(focused, value)
}
