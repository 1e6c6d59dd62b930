/*
 * Renders the localized view-menu label as centered title text in the primary color.
 */
package app.cart2

import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welriro.welriro.android.app.R

/**
 * View Menu Button Content
 */
@Composable
internal fun ViewMenuContent() {
    // No modifier or fontSize is given, so the size comes from the title style, unlike the apply
    // and menu labels.
    Text(
        text = stringResource(R.string.label_view_menu),
        color = AppColors.primary,
        letterSpacing = AppTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = AppTypography.title
    )
}
