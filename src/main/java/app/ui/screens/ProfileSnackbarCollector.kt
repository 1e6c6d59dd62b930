/*
 * Shows the view model's generic error message and action as an indefinite snackbar on the profile
 * fragment's result callbacks.
 */
package app.ui.screens

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import kotlinx.coroutines.CoroutineScope

class ProfileSnackbarCollector(
    private val fragment: ProfileFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dismiss any snackbar still showing before the error one.
        fragment.resultCallbacks.currentSnackbarData?.dismiss()
        // When no snackbar is current, the safe call does nothing and the error snackbar is shown
        // directly.
        fragment.resultCallbacks.showSnackbar(
            fragment.getViewModel().genericErrorMessage,
            fragment.getViewModel().genericErrorAction,
            SnackbarDuration.Indefinite,
        )
    }
}
