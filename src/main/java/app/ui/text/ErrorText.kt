package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.messages.errorText

/** A field's error line (ForgotPasswordContent): [text] in the error style. */
@Composable
fun ErrorText(text: String, modifier: Modifier) = errorText(modifier, text)
