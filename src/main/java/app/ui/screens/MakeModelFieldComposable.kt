package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.details.ModelSelector
import app.ui.forms.ModelNameField

/**
 * Kind 0 shows the model name field; any other kind the model selector.
 */
@Composable
fun MakeModelFieldComposable(
    kind: Int,
    value: String,
    modifier: Modifier,
    onValueChange: (String) -> Unit
) {
    // Any kind other than 0 shows the selector; both get the same value, modifier and callback.
    when (kind) {
        0 -> ModelNameField(value, modifier, onValueChange)
        else -> ModelSelector(value, modifier, onValueChange)
    }
}
