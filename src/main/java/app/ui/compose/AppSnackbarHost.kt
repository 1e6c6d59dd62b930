package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's snackbar host (com.bumptech.glide.c_2.h to the lowered screens): each message in a
 * snackbar whose action runs onDismiss; the optional paddings inset the host.
 */
@Composable
fun AppSnackbarHost(
    hostState: SnackbarHostState,
    startPadding: PaddingValues? = null,
    endPadding: PaddingValues? = null,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    var hostModifier = modifier
    if (startPadding != null) hostModifier = hostModifier.padding(startPadding)
    if (endPadding != null) hostModifier = hostModifier.padding(endPadding)
    SnackbarHost(hostState, hostModifier) { data ->
        val label = data.actionLabel
        Snackbar(action = if (label == null) null else ({ TextButton(onClick = onDismiss) { Text(label) } })) {
            Text(data.message)
        }
    }
}
