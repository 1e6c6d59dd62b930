/*
 * Shows the cancel action as centered button-styled text in the error color, with size, letter
 * spacing and line height taken from the app theme dimensions.
 */
package app.ui.choptdrop

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R

object CancelButtonContent {
    /**
     * Draws text only and handles no clicks itself, so taps depend on the container that hosts it.
     */
    @Composable
    operator fun invoke() {
        // CANCEL BUTTON
        Text(
            text = stringResource(id = R.string.cancel_btn_text),
            color = AppColors.error,
            fontSize = AppTheme.dimens.textSize,
            letterSpacing = AppTheme.dimens.buttonLetterSpacing,
            textAlign = TextAlign.Center,
            lineHeight = AppTheme.dimens.buttonLineHeight,
            style = AppTypography.button,
        )
    }
}
