package app.ui.compose4

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dimens.AppColors
import app.dimens.AppTypography
import menu.MenuPreModifier

/** Helpers of the app's screens. */
object ComposeScreenHelpers {

    /** The name a section's pre-modifiers give [id] (a dressing's amount or placement), or null. */
    fun findLocalizedName(id: String?, amounts: List<MenuPreModifier>): String? =
        amounts.firstOrNull { it.preModifierId == id }?.preModifierName

    /** A field label's colour (see [app.ui.forms.labelColor]). */
    fun labelColor(focused: Boolean, value: String) = app.ui.forms.labelColor(focused, value)

    /** A text that acts as a button: [onClick] runs when it is tapped. */
    @Composable
    fun ActionText(text: String, onClick: () -> Unit) {
        Text(text, Modifier.clickable(onClick = onClick), color = AppColors.primary, style = AppTypography.actionText)
    }
}
