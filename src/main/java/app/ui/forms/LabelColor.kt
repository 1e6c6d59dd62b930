package app.ui.forms

import androidx.compose.ui.graphics.Color
import app.dimens.AppColors

/** A field label's colour: the brand colour while the field has focus, the hint colour while it is empty, else text. */
fun labelColor(focused: Boolean, value: String): Color = when {
    focused -> AppColors.primary
    value.isEmpty() -> AppColors.secondaryText
    else -> AppColors.textPrimary
}
