package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.details.ColorSelector
import app.ui.forms.DefaultTextFieldTab

/**
 * Kind 0 shows the default text field; any other kind the color selector.
 */
@Composable
fun TextFieldComposable(
    kind: Int,
    value: String,
    modifier: Modifier,
    onValueChange: (String) -> Unit
) {
    // Any kind other than 0, including negatives, shows the color selector with the same
    // arguments.
    when (kind) {
        0 -> DefaultTextFieldTab(value, modifier, onValueChange)
        else -> ColorSelector(value, modifier, onValueChange)
    }
}
