/*
 * Passes its images, text, modifier and both callbacks positionally to RegisterFormField, so their
 * order must match that function's parameters.
 */
package app.registration.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.registration.compose.RegisterFormField
import app.ui.FormFieldImage

@Composable
fun FormFieldComposable(
    leadingImage: FormFieldImage,
    trailingImage: FormFieldImage,
    inputText: String,
    modifier: Modifier,
    onClick: () -> Unit,
    onTextChanged: (String) -> Unit,
) {
    RegisterFormField(
        leadingImage,
        trailingImage,
        inputText,
        modifier,
        onClick,
        onTextChanged
    )
}
