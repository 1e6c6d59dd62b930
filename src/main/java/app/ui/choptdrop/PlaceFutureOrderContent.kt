/*
 * Shows the place-future-order action as centered button-styled text in the primary color, styled
 * the same as the continue content but with its own string resource.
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

object PlaceFutureOrderContent {
    /**
     * Draws text only and handles no clicks itself, so taps depend on the container that hosts it.
     */
    @Composable
    operator fun invoke() {
        // PLACE FUTURE ORDER BUTTON
        Text(
            text = stringResource(id = R.string.place_future_order_text),
            color = AppColors.primary,
            fontSize = AppTheme.dimens.textSize,
            letterSpacing = AppTheme.dimens.buttonLetterSpacing,
            textAlign = TextAlign.Center,
            lineHeight = AppTheme.dimens.buttonLineHeight,
            style = AppTypography.button,
        )

    }
}
