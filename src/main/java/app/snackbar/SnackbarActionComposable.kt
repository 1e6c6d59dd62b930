package app.snackbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A snackbar's action (in no file; written from app.rewards.ListItemComposable's call): [label] as a text
 * button inside [padding], running [onAction].
 */
class SnackbarActionComposable(private val onAction: () -> Unit, private val padding: PaddingValues, private val label: String) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = onAction, modifier = Modifier.padding(padding)) { Text(label) }
    }
}
