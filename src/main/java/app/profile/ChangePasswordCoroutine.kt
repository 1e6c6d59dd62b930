package app.profile

import androidx.compose.material3.SnackbarDuration
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment

/**
 * The change-password screen's error message (NavigationActionRunner kind 9 launches it and hides the progress),
 * written from that call: the snackbar showing is closed, then the generic error shows until it is dismissed.
 */
class ChangePasswordCoroutine(private val fragment: ChangePasswordFragment) {
    suspend fun run() {
        fragment.resultCallbacks.currentSnackbarData?.dismiss()
        fragment.resultCallbacks.showSnackbar(
            message = fragment.errorDynamicText.genericErrorMessage,
            actionLabel = fragment.errorDynamicText.genericErrorAction,
            duration = SnackbarDuration.Indefinite
        )
    }
}
