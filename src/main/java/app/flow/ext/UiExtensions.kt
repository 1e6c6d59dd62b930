package app.flow.ext

import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * The confirmation sheet that address/AddressBottomSheetContent draws: a title, a message, a
 * confirm button and, when given, a dismiss button. While [isLoading] the confirm button waits.
 */
object UiExtensions {

    @Composable
    fun renderConfirmationDialog(
        dynamicTitle: String,
        dynamicContent: String,
        dynamicConfirmButtonText: String,
        dynamicDismissButtonText: String? = null,
        onConfirm: () -> Unit,
        isLoading: Boolean = false,
        onDismiss: () -> Unit
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(dynamicTitle) },
            text = { Text(dynamicContent) },
            confirmButton = {
                if (isLoading) CircularProgressIndicator()
                else TextButton(onClick = onConfirm) { Text(dynamicConfirmButtonText) }
            },
            dismissButton = dynamicDismissButtonText?.let { text -> { TextButton(onClick = onDismiss) { Text(text) } } }
        )
    }
}
