package app.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.dimens.AppTypography
import app.ui.forms.labelColor
import com.welriro.welriro.android.app.R

/**
 * Field label: kind 0 is the address label, any other kind the color label. The label uses the
 * empty style while the field is neither focused nor filled.
 */
@Composable
fun AddressFieldComposable(kind: Int, value: String, isFocused: MutableState<Boolean>) {
    // Branches differ only in the string resource; the style rule and color inputs are shared.
    when (kind) {
        0 -> {
            val label = stringResource(R.string.label_address)
            // Example: unfocused and empty gives emptyLabel; focusing the field or typing text
            // switches to filledLabel.
            val style = if (!isFocused.value && value.isEmpty()) AppTypography.emptyLabel else AppTypography.filledLabel
            Text(
                text = label,
                color = labelColor(isFocused.value, value),
                style = style
            )
        }
        else -> {
            val label = stringResource(R.string.label_color)
            val style = if (!isFocused.value && value.isEmpty()) AppTypography.emptyLabel else AppTypography.filledLabel
            Text(
                text = label,
                color = labelColor(isFocused.value, value),
                style = style
            )
        }
    }
}
