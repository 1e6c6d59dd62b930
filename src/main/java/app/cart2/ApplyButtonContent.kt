/*
 * Renders the localized apply label as one centered line of text, sized to its content with
 * horizontal padding, in the primary color and title typography.
 */
package app.cart2

import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welriro.welriro.android.app.R

/**
 * Apply Button
 */
@Composable
internal fun ApplyButtonContent() {
    // fontSize and letterSpacing given here take precedence over the same values in
    // AppTypography.title, because explicit Text parameters override the style.
    Text(
        text = stringResource(R.string.label_apply),
        modifier = Modifier
            .wrapContentWidth()
            .padding(horizontal = AppTheme.colors.pad),
        color = AppColors.primary,
        fontSize = AppTheme.colors.titleSize,
        letterSpacing = AppTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = AppTypography.title
    )
}
