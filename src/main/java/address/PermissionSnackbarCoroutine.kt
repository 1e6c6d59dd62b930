/*
 * When the flag is set or location permission is missing, replaces any visible snackbar with an
 * indefinite one. showSnackbar suspends until that snackbar is dismissed or its action is taken,
 * so run does not return before then.
 */
package address

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import app.location.address.LocationViewModel

class PermissionSnackbarCoroutine(
    private val flag: Boolean,
    private val viewModel: LocationViewModel,
    private val snackbarHostState: SnackbarHostState
) {
    suspend fun run() {
        if (flag || !viewModel.hasLocationPermission()) {
            val hostState = snackbarHostState
            val currentData = hostState.currentSnackbarData
            currentData?.dismiss()
            hostState.showSnackbar("", null, SnackbarDuration.Indefinite)
        }
    }
}
