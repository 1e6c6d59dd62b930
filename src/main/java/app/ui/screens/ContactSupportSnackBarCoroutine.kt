/*
 * Shows an indefinite snackbar with the customer support text and a close label on the fragment's
 * host state, but only for the contact support success event; other states are ignored.
 */
package app.ui.screens

import androidx.compose.material.SnackbarDuration
import app.constants.CartEvent
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

suspend fun ContactSupportSnackBarCoroutine(state: Any?, fragment: ProfileFragment) {
    if (state == CartEvent.CONTACT_SUPPORT_SUCCESS) {
        val hostState = fragment.resultCallbacks
        val message = fragment.dynamicVariables.customerSupportText.text
        val content = fragment.getString(R.string.snack_bar_close)
        val attachments = SnackbarDuration.Indefinite
        hostState.showSnackbar(message, content, attachments)
    }
}
