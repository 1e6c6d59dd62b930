package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.dimens.AppColors

/** Written from its call (`app/ui/lambdas2/ContentSlotLambda` kind 1, the vehicle colour field's label). */
object FieldLabelColors {
    /** The label of a focused or filled field reads as text; that of an empty one waiting for input, as secondary. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun labelColor(focused: Boolean, value: String, composer: Composer): Color =
        if (focused || value.isNotEmpty()) AppColors.textColor else AppColors.secondaryText
}
