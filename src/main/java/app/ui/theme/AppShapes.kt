package app.ui.theme

import app.dimens.AppColors

/** In no file: read by app.ui.lambdas2.ComposeFragment variant 0 as its top bar's background colour. */
object AppShapes {
    val surfaceShape = AppColors.primary
}
