package app.checkout.delivery

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.dimens.AppColors

/** The delivery-instruction field's label colour: the text's colour once the field is open or holds text, else the hint's. */
object DeliveryInstructionColors {
    @JvmStatic
    fun labelColor(expanded: Boolean, text: String, composer: Composer): Color =
        if (expanded || text.isNotEmpty()) AppColors.primaryText else AppColors.secondaryText
}
