package components

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.dimens.AppTheme

/** The screens' horizontal padding (the theme's), as the lowered checkout lambdas call it. */
fun Modifier.horizontalPadding(): Modifier = padding(horizontal = AppTheme.dimens.horizontalPadding)
