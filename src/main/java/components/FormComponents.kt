package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.dimens.AppColors

/** The form pieces that the lowered content lambdas call (in no file), written from their calls. */
object FormComponents {
    /**
     * The colour of a field's floating label (app.ui.callbacks2.ComposableLambda kind 2, the phone number's label):
     * the hint's colour while the field is unfocused and empty, as its hint style; the label colour otherwise.
     */
    @JvmStatic
    fun labelColor(isFocused: Boolean, value: String, composer: Composer): Color =
        if (!isFocused && value.isEmpty()) AppColors.secondaryText else AppColors.primaryText
}
