/*
 * Shows the confirm label as upper-case button text, sized by the theme's button font size and
 * styled with the shared button-label typography.
 */
package app.ui.callbacks2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R

internal object ConfirmButtonContent {

	@Composable
	internal operator fun invoke() {
		Text(text = stringResource(R.string.label_confirm_button).uppercase(), fontSize = AppTheme.myColor.buttonFontSize, style = AppTypography.buttonLabel)
	}
}
