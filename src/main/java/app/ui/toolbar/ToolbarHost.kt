package app.ui.toolbar

import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.ui.common.Toolbar
import runtime.inComposition

/**
 * The snackbar of the cart summary's host (ToolbarActionHandler's `ToolbarHost.render(host, composer, 0)`, in no
 * file; written from that call): the message the host shows now, and its action, when it has one, closes it.
 */
object ToolbarHost {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(host: Toolbar, composer: Composer, changed: Int) = inComposition(composer) {
        val data = host.currentSnackbarData
        if (data != null) {
            val label = data.actionLabel
            Snackbar(action = if (label == null) null else ({ TextButton(onClick = { data.dismiss() }) { Text(label) } })) {
                Text(data.message)
            }
        }
    }
}
