/*
 * Reads the current preferences snapshot once and refreshes the main activity's navigation when
 * the logged-in flag is set.
 */
package app.ui.splash

import app.constants.PreferenceKeys
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import kotlinx.coroutines.flow.first

class DatastoreObserver(
		private val frag: AdviceLoginFragment
) {
	suspend fun run() {
		// first() takes one value and stops collecting; a missing key gives null, which fails the
		// == true check.
		if(frag.dataStore.data.first()[PreferenceKeys.isLoggedInKey] == true) {
			(frag.activity as MainActivity).refreshNavigation()
		}
	}

}
