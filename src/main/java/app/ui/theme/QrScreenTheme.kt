package app.ui.theme

import app.dimens.AppColors
import app.dimens.AppTypography

/* The theme names the rewards QR screen reads (RewardsScreenContent): its title colour and the title, body and link styles, and the code card's background. */
val TitleColor = AppColors.primary

val TitleTextStyle = AppTypography.title

val BodyTextStyle = AppTypography.body

val LinkTextStyle = AppTypography.link

val CardBackgroundColor = AppColors.cardBackground
