/*
 * Renders the cancel-view-details label as button text in the theme's label size and button style,
 * upper-cased with Locale.ROOT so the case mapping does not depend on the device locale.
 */
package app.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import java.util.Locale
import app.dimens.AppTheme
import app.dimens.AppTypography

object CancelDetailsButton {

    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(id = R.string.label_cancel_view_details).uppercase(Locale.ROOT),
            fontSize = AppTheme.dimensions().labelTextSize,
            style = AppTypography.buttonLabel,
        )
    }
}
