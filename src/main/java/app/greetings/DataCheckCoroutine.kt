/*
 * Reads the preferences once, and if the gesture guideline flag is not set, launches a job in the
 * given scope. That job waits one second, stores the flag as true and then sets loadingState to
 * true.
 */
package app.greetings

import androidx.compose.runtime.MutableState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.constants.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun DataCheckCoroutine(
  dataStore: DataStore<Preferences>,
  scope: CoroutineScope,
  loadingState: MutableState<Boolean>
) {
  val initialPrefs = dataStore.data.first()
  // A missing key counts as false, so the first run takes the launch path.
  val guidelineShown = initialPrefs.get(PreferenceKeys.gestureGuidelineShownKey) ?: false
  if (!guidelineShown) {
    scope.launch {
      delay(1000)
      dataStore.edit { prefs -> prefs[PreferenceKeys.gestureGuidelineShownKey] =
        true }
      loadingState.value = true
    }
  }
}
