package theme

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.lightColors
import app.dimens.AppColors
import app.dimens.AppTypography
import androidx.compose.ui.text.TextStyle

/** The app's material colours (the theme that `ComposableScreenLambda` type 5 sets): its brand colours. */
object AppPalette {
    val colors: Colors = lightColors(
        primary = AppColors.primary,
        onPrimary = AppColors.onPrimary,
        secondary = AppColors.accent,
        background = AppColors.background,
        surface = AppColors.cardBackground,
        error = AppColors.error
    )
}

/** The app's material shapes (the theme that `ComposableScreenLambda` type 5 sets). */
object AppShapes {
    val shapes: Shapes = Shapes()
}

/** The location tabs' label style (address/LocationTabContent): the app's tab label. */
val tabLabelStyle: TextStyle get() = AppTypography.tabLabel
