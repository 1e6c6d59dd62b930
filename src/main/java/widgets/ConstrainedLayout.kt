package widgets

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState

/**
 * The statics the merged handlers call under this name (written from those calls in app.ui.callbacks.DeferredAction):
 * dismissing a host's snackbar, and a menu's expanded flag read and set.
 */
object ConstrainedLayout {
    @JvmStatic
    fun dismissSnackbar(hostState: SnackbarHostState) {
        hostState.currentSnackbarData?.dismiss()
    }

    @JvmStatic
    fun isExpanded(expanded: MutableState<Boolean>): Boolean = expanded.value

    @JvmStatic
    fun setExpanded(expanded: MutableState<Boolean>, value: Boolean) {
        expanded.value = value
    }
}
