/*
 * Renders the localized menu label in upper case as a centered title, sized to its content with
 * horizontal padding, in the secondary color.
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
 * Menu Header Title "MENU"
 */
@Composable
internal fun MenuTitleContent() {
    // Kotlin's uppercase() is locale-invariant, so the label is upper-cased the same way whatever
    // the device locale.
    Text(
        text = stringResource(R.string.label_menu).uppercase(),
        modifier = Modifier
            .wrapContentWidth().padding(horizontal = AppTheme.colors.pad),
        color = AppColors.secondary,
        fontSize = AppTheme.colors.titleSize,
        letterSpacing = AppTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = AppTypography.title
    )
}
