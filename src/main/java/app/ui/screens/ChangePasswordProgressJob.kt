package app.ui.screens

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment

/**
 * Dismisses the snackbar currently shown, then shows the generic error message with its
 * action label until it is dismissed.
 */
suspend fun ChangePasswordFragment.changePasswordProgressJob() {
    // Dismissing first lets the error replace the visible snackbar instead of waiting behind it.
    resultCallbacks.currentSnackbarData?.dismiss()
    resultCallbacks.showSnackbar(getErrorText().genericErrorMessage, getErrorText().genericErrorAction, SnackbarDuration.Indefinite)
}
