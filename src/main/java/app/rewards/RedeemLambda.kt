/*
 * Composable callable that shows the centered redeem call-to-action text for kind 0, and calls
 * renderPreview for any other kind.
 */
package app.rewards

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.preview.renderPreview
import com.welriro.welriro.android.app.R

class RedeemLambda(
    private val points: Int,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Text(
                text = stringResource(R.string.redeem_for_cta, points),
                color = AppColors.onAccent,
                fontSize = AppTheme.dimens.ctaFontSize,
                letterSpacing = AppTheme.dimens.ctaLetterSpacing,
                textAlign = TextAlign.Center,
                lineHeight = AppTheme.dimens.lineHeight,
                style = AppTypography.button
            )
            else -> renderPreview()
        }
    }
}
