/*
 * Pairs an IME action with the keyboard actions for a text field.
 */
package app.model2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction

data class KeyboardFunction(
    val imeAction:ImeAction,
    val keyboardActions: KeyboardActions
)
