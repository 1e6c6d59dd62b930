/*
 * Shows a full-width, centered heading in the primary color, using body typography and title
 * letter spacing rather than the button styles.
 */
package app.ui.choptdrop

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R

object StartYourOrderContent {
    @Composable
    operator fun invoke() {
        // START YOUR ORDER TEXT
        Text(
            text = stringResource(id = R.string.start_your_order_text).uppercase(),
            modifier = Modifier
                .fillMaxWidth(),
            color = AppColors.primary,
            fontSize = AppTheme.dimens.textSize,
            letterSpacing = AppTheme.dimens.titleLetterSpacing,
            textAlign = TextAlign.Center,
            style = AppTypography.body,
        )
    }
}
