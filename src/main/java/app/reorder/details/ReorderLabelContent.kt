/*
 * Shows the reorder label text in its resource casing with the reorder label color and typography.
 * The theme's font size is passed separately and takes precedence over any size set in the style.
 */
package app.reorder.details

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R

@Composable
internal fun ReorderLabelContent() {
    Text(
        text = stringResource(R.string.label_reorder),
        color = AppColors.reorderLabel,
        fontSize = AppTheme.dimensions().reorderLabelFontSize,
        style = AppTypography.reorderLabel
    )
}
