/*
 * Shows a non-blank error message in an indefinite snackbar labelled with error_snackbar_label,
 * dismissing any snackbar already on screen first.
 */
package app.account.ui

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment

suspend fun showErrorSnackbarSuspend(fragment: ContactSupportFragment, snackError: String?) {
    // Null, empty or whitespace-only messages show nothing.
    if (snackError != null && !snackError.isBlank()) {
        val snackbarData = fragment.onResultListeners.currentSnackbarData
        if (snackbarData != null) {
            // Dismissed first so the new error takes its place.
            snackbarData.dismiss()
        }
        val errorSnackbarLabel = fragment.getString(R.string.error_snackbar_label)
        fragment.onResultListeners.showSnackbar(snackError, errorSnackbarLabel, SnackbarDuration.Indefinite)
    }
}
