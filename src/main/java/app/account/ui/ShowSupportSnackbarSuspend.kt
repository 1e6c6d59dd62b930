/*
 * Replaces any visible snackbar with an indefinite one carrying the generic error message and
 * action text from errorDynamicText.
 */
package app.account.ui

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment

suspend fun showSupportSnackbarSuspend(fragment: ContactSupportFragment) {
    val snackbarData = fragment.onResultListeners.currentSnackbarData
    if (snackbarData != null) {
        snackbarData.dismiss()
    }
    val onResultListeners = fragment.onResultListeners
    // Unlike showErrorSnackbarSuspend, no text is checked here, so the generic strings are always
    // shown.
    val genericErrorMessage = fragment.errorDynamicText.genericErrorMessage
    val genericErrorAction = fragment.errorDynamicText.genericErrorAction
    onResultListeners.showSnackbar(genericErrorMessage, genericErrorAction, SnackbarDuration.Indefinite)
}
