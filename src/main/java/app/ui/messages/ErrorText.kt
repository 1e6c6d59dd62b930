package app.ui.messages

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dimens.AppTypography

/** A field's error line, in the theme's error colour. */
@Composable
fun errorText(modifier: Modifier, text: String) =
    Text(text = text, modifier = modifier, color = MaterialTheme.colors.error, style = AppTypography.labelText)
