/*
 * Captures the arguments for SwipeDragCallback.renderZipSearchField and passes them on, in
 * constructor order, each time the wrapper is invoked as a composable. Keeping them in fields lets
 * the call be handed around as a no-argument composable, while the text state, snackbar state and
 * view model stay the same instances given to the constructor.
 */
package app.ui.compose6

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.cart2.CartActionCallback
import app.location.address.LocationViewModel
import app.flow.ext.SwipeDragCallback

public class DialogContentWrapper(
    private val dialogState: CartActionCallback,
    private val scope: SnackbarHostState,
    private val textState: MutableState<String>,
    private val onDismiss: (String) -> Unit,
    private val onConfirm: (String) -> Unit,
    private val state: LocationViewModel,
    private val content: () -> Unit,
    private val trailing: () -> Unit
) {
    @Composable
    public operator fun invoke() {
        SwipeDragCallback.renderZipSearchField(
            dialogState,
            scope,
            textState,
            onDismiss,
            onConfirm,
            state,
            content,
            trailing
        )
    }

}
