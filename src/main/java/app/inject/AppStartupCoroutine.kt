package app.inject

import androidx.datastore.preferences.core.edit
import com.welriro.welriro.android.app.MainActivity

/**
 * edit applies StartupPreferencesEdit as one transaction and returns once it is written.
 */
suspend fun MainActivity.`runAppStartup`() {
	this.dataStore.edit(StartupPreferencesEdit())
}

/** The startup step as a coroutine block (DispatchingLambda kind 16 launches it on the activity's scope). */
class AppStartupCoroutine(private val activity: MainActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.runAppStartup()
}
