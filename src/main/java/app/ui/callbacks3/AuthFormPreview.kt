/*
 * Composable that draws only the password-sent icon from ComposeScreenHelpers.
 */
package app.ui.callbacks3

import androidx.compose.runtime.Composable
import app.ui.compose4.ComposeScreenHelpers

@Composable
fun AuthFormPreview(flags: Int) {
    ComposeScreenHelpers.PasswordSentIcon()
}
