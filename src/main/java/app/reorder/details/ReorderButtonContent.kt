/*
 * Button label showing the reorder button string, uppercased, in the button label typography.
 */
package app.reorder.details

import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R

@Composable
internal fun ReorderButtonContent() {
    Text(
        stringResource(R.string.label_reorder_button_with_value).uppercase(),
        style = AppTypography.buttonLabel
    )
}
