/*
 * Click handler that checks the loading flag first. When no load is running, it either starts a
 * location search with the view model's location text or, if that text is null, clears focus and
 * calls onSuccess, and then calls onDone in both cases. While loading it calls only onFailure. Any
 * snackbar that is showing is dismissed at the end on every path.
 */
package app.ui.compose6

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.cart2.CartActionCallback
import app.location.address.LocationViewModel

class SubmitClickAction(
    private val state: LocationViewModel,
    private val context: Context,
    private val textState: MutableState<String>,
    private val launcher: FocusManager,
    private val onSuccess: () -> Unit,
    private val onDone: () -> Unit,
    private val onFailure: CartActionCallback,
    private val scope: SnackbarHostState,
    private val isLoading: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        if (!isLoading.value) {
            val text: String? = state.getLocationText(this.context)
            if (text != null) {
                textState.value = text
                // The error and old suggestions are cleared and the searching flag is raised
                // before search(), so the screen shows a fresh loading state.
                state.errorMessage.value = null
                state.suggestions.value = emptyList()
                state.isSearching.value = true
                state.search()
            } else {
                launcher.clearFocus()
                onSuccess()
            }
            onDone()
        } else {
            onFailure()
        }
        scope.currentSnackbarData?.dismiss()
    }

}
