/*
 * Shows an indefinite snackbar with the customer support message when a received event equals the
 * contact-support success value.
 */
package app.ui.splash

import androidx.compose.material.SnackbarDuration
import app.constants.CartEvent
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment

class ContactSupportSnackbar constructor(
	private val result: Any?,
	private val frag: AdviceLoginFragment
) {
	suspend fun run() {
		if (result == CartEvent.CONTACT_SUPPORT_SUCCESS) {
			// showSnackbar suspends until the snackbar is dismissed or its close action is
			// pressed, so run returns only after that.
			frag.snackbarHostState.showSnackbar(
				frag.dynamicVariables.customerSupportText.message, frag.getString(R.string.snack_bar_close),
				SnackbarDuration.Indefinite
			)
		}
	}

}
