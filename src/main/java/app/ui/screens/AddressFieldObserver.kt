/*
 * Handles focus changes for the address field. On active focus it hides both snackbars, then
 * launches ObserveAddressCoroutine in coroutineScope to scroll contentStyle to the rounded
 * offsetState value. The hides run synchronously before the launch, so they take effect whatever
 * happens to the scroll afterwards.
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

internal class AddressFieldObserver(
    private val snackbar: SnackbarController,
    private val secondSnackbar: SnackbarController,
    private val coroutineScope: CoroutineScope,
    private val contentStyle: ContentStyle,
    private val offsetState: MutableState<Float>
) : ((FocusInfo) -> kotlin.Unit) {
    override fun invoke(focusInfo: FocusInfo) {
        if (focusInfo.isActive()) {
            LayoutHelpers.hide(snackbar)
            LayoutHelpers.hide(secondSnackbar)
            val observeCoroutine: ObserveAddressCoroutine = ObserveAddressCoroutine(contentStyle, offsetState)
            coroutineScope.launch(block = observeCoroutine)
        }
    }
}
