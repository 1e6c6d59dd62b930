/*
 * Shows a pending fragment error as an indefinite snackbar with the generic action label,
 * dismissing any snackbar already on screen first, and then clears the error-visible flag.
 */
package app.base

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.base.BaseFragment

class FragmentLoader(private val fragment: BaseFragment) {

    suspend fun load() {
        if (fragment.errorAction.value != null || fragment.errorVisible.value) {
            val controller = fragment.dismissibleController
            controller.currentSnackbarData?.dismiss()
            // The fragment's own message is used only when it is non-null and non-empty; otherwise
            // the generic message is shown.
            var err = fragment.getErrorText().genericErrorMessage
            val fragErr = fragment.errorMessage
            if (fragErr != null) {
                if (fragErr.isEmpty()) err = fragment.getErrorText().genericErrorMessage
                else err = fragErr
            }
            if (err == null) err = fragment.getErrorText().genericErrorMessage
            controller.showSnackbar(err, fragment.getErrorText().genericErrorAction, SnackbarDuration.Indefinite)
            fragment.errorVisible.value = false
        }
    }
}
