/*
 * Renders the confirm label, upper-cased, as a Text. Its padding, font size and letter spacing
 * come from AppTheme.dimens(), and its style is AppTypography.buttonText.
 */
package addpayment

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import app.dimens.AppTheme
import app.dimens.AppTypography

internal object ConfirmButtonContent {
    @Composable
    operator fun invoke() {
        // uppercase() uses the invariant locale, so the shown label does not change with device
        // language.
        Text(
            text = stringResource(R.string.label_confirm_button)
                .uppercase(),
            modifier = Modifier
                .padding(AppTheme.dimens().buttonPadding),
            fontSize = AppTheme.dimens().buttonTextSize,
            letterSpacing = AppTheme.dimens().buttonLetterSpacing,
            style = AppTypography.buttonText,
        )
    }
}
