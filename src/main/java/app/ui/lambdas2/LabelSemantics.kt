/*
 * Draws a single-line outlined email field from an EmailDto, which supplies its text, label,
 * modifier and error flag and receives each edit through onEmailChanged.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import app.model2.EmailDto

/** A form's email field: its label, text and keyboard action, reporting each change. */
@Composable
fun LabelSemantics(field: EmailDto) {
    // The field shows its error styling whenever field.error is non-null, but the error text is
    // not drawn here; the email keyboard takes both its IME action and that action's handler from
    // keyboardFunction.
    OutlinedTextField(
        value = field.email,
        onValueChange = field.onEmailChanged,
        modifier = field.modifier.fillMaxWidth(),
        label = { Text(field.labelText) },
        isError = field.error != null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = field.keyboardFunction.imeAction),
        keyboardActions = field.keyboardFunction.keyboardActions,
        singleLine = true,
    )
}
