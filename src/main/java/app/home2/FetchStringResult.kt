package app.home2

import app.constants.PreferenceKeys
import androidx.datastore.preferences.core.Preferences as Attributes
import app.flow.ext.firstFlowValue

// Reads a settings value and passes it to the callback
suspend fun HomeViewModel.fetchStringResult(callback: (String) -> Unit) {
    val prefs = firstFlowValue<Attributes>(dataStore.data)
    // A non-String value under the key throws; a missing one gives an empty string.
    val value = prefs?.get(PreferenceKeys.locationInfoKey)
    // Use the retrieved value
    callback(value ?: "")
}
