package app.ui.theme

import app.dimens.AppColors
import app.dimens.AppTypography

/** The theme names the phone-verification screen reads: the app's primary text colour and its title and body styles. */
val TextPrimary = AppColors.textPrimary

val TitleStyle = AppTypography.title

val BodyStyle = AppTypography.body
