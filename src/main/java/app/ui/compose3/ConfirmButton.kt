/*
 * Composable slot that shows the confirm label from string resources in upper case, styled with
 * the app's button text typography.
 */
package app.ui.compose3

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R

internal val ConfirmButton: @Composable () -> Unit = {
	Text(
		text = stringResource(R.string.label_confirm_button).uppercase(),
		style = AppTypography.buttonText
	)
}
