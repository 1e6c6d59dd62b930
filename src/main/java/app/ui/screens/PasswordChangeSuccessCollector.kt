/*
 * Reacts to values from an untyped event stream. CHANGE_PASSWORD_SUCCESS shows an indefinite
 * snackbar through the fragment's pending callbacks, with the password-updated text and a close
 * action.
 */
package app.ui.screens

import androidx.compose.material.SnackbarDuration
import app.constants.CartEvent
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

class PasswordChangeSuccessCollector(
    private val fragment: ViewDetailsFragment,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Any other value, including null or a different CartEvent, does nothing.
        if (value is CartEvent && value == CartEvent.CHANGE_PASSWORD_SUCCESS) {
            val callbacks = fragment.pendingCallbacks
            val message = fragment.getString(R.string.password_updated)
            val action = fragment.getString(R.string.snack_bar_close)
            callbacks.showSnackbar(message, action, SnackbarDuration.Indefinite)
        }
    }
}
