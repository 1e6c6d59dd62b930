/*
 * Reacts to focus events. When the focus is active it clears both snackbars and launches
 * RefreshLocationCoroutine in the given scope; when it is inactive, nothing happens. The coroutine
 * reads offsetState only when it runs, not when the observer fires.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.focus.FocusInfo
import app.focus.LoadingState
import app.layout.LayoutHelpers
import app.location.compose.SnackbarController
import app.ui.callbacks.ContentStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.focus.isActive

internal class AddressConfirmObserver(
    private val snackbar: SnackbarController,
    private val secondSnackbar: SnackbarController,
    private val coroutineScope: CoroutineScope,
    private val contentStyle: ContentStyle,
    private val offsetState: MutableState<Float>
) : Function1<FocusInfo, Unit> {
    override fun invoke(focusInfo: FocusInfo) {
        if (focusInfo.isActive()) {
            LayoutHelpers.hide(snackbar)
            LayoutHelpers.hide(secondSnackbar)
            val refreshCoroutine: RefreshLocationCoroutine = RefreshLocationCoroutine(contentStyle, offsetState)
            coroutineScope.launch(block = refreshCoroutine)
        }
    }
}
