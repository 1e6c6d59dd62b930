package inputs

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.dimens.AppColors

/** The colour of a field's label: the text's while the field is focused or filled in, else the hint's. */
@Suppress("UNUSED_PARAMETER")
fun labelColor(focused: Boolean, text: String, composer: Composer): Color =
    if (focused || text.isNotEmpty()) AppColors.textPrimary else AppColors.textSecondary
