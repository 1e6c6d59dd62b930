/*
 * Shows an indefinite snackbar with the profile message when the fragment's account-deletion flag
 * is set, then clears the flag.
 */
package app.ui.splash

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment

class SnackbarOnRetry(
		private val frag: AdviceLoginFragment
) {
	suspend fun run() {
		if (frag.fromAccountDeletion) {
			frag.snackbarHostState.showSnackbar(
				message = frag.dynamicVariables.profileDynamicText.message,
				actionLabel = frag.getString(R.string.snack_bar_close),
				duration = SnackbarDuration.Indefinite
			)
			// This line runs only after the snackbar is dismissed, because showSnackbar suspends
			// until then, and clearing the flag keeps later calls from showing the message again.
			frag.fromAccountDeletion = false
		}
	}

}
