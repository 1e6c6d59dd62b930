/*
 * Draws the continue_as_guest string with AppTypography.t, taking line height and letter spacing
 * from the D0 and H0 values of AppTheme.colors.
 */
package app.checkout.compose

import androidx.compose.runtime.Composable
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.location.compose.TextComposable
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R

@Composable
fun GuestContinueText(){
    TextComposable(
        text = UiHelpers.getStringResource(id = R.string.continue_as_guest),
        style = AppTypography.t,
        lineHeight = AppTheme.colors.D0,
        letterSpacing = AppTheme.colors.H0
    )
}
