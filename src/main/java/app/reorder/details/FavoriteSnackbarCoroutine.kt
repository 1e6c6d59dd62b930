/*
 * Handles the outcome of a favorite toggle. It clears the loading flag and reloads the cart when
 * online, then shows a snackbar if result.first is true. The message and action label depend on
 * whether the item was added. If the user taps the action, the snackbar is dismissed and the
 * adapter gets the same flag.
 */
package app.reorder.details

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.lifecycle.viewModelScope
import app.cart8.LoadCartCoroutine
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlinx.coroutines.launch

class FavoriteSnackbarCoroutine(private val fragment: OrderDetailsFragment, private val result: Triple<Boolean, Boolean, Any?>) {
    suspend fun run() {
        fragment.reorderViewModel.isLoading = false
        if (fragment.itemsViewModel.isInternetAvailable()) {
            // The cart reload is launched in a separate coroutine and runs even when no snackbar
            // follows.
            fragment.itemsViewModel.viewModelScope.launch { LoadCartCoroutine(fragment.itemsViewModel).run() }
        }
        if (!result.first) return
        val added = result.second
        val template = if (added) fragment.requireContext().getString(R.string.favorite_item_selected) else fragment.requireContext().getString(R.string.favorite_item_removed)
        // result.third fills the template. A null value is formatted as the text "null".
        val message = String.format(template, result.third)
        val action = if (added) fragment.requireContext().getString(R.string.view_favorite) else fragment.requireContext().getString(R.string.undo)
        // Suspends until the snackbar is dismissed or its action is tapped.
        val snackbarResult = fragment.pendingCallbacks.showSnackbar(message, action, SnackbarDuration.Short)
        if (snackbarResult == SnackbarResult.ActionPerformed) {
            fragment.pendingCallbacks.currentSnackbarData?.dismiss()
            fragment.adapter.onFavoriteToggle(added)
        }
    }
}
