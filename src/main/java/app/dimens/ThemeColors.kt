package app.dimens

import androidx.compose.ui.graphics.Color

/** The theme's colours as the lowered list code names them. */
object ThemeColors {
    val dividerColor: Color get() = AppColors.dividerColor
}
