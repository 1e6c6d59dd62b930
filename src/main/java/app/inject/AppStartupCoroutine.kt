package app.inject

import androidx.datastore.preferences.core.edit
import com.welriro.welriro.android.app.MainActivity

/**
 * edit applies StartupPreferencesEdit as one transaction and returns once it is written.
 */
suspend fun MainActivity.`runAppStartup`() {
	this.dataStore.edit(StartupPreferencesEdit())
}
