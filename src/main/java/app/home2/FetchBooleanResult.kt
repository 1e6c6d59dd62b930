package app.home2

import app.constants.PreferenceKeys
import androidx.datastore.preferences.core.Preferences as Attributes
import app.flow.ext.firstFlowValue

// Reads a settings value and passes it to the callback
suspend fun HomeViewModel.fetchBooleanResult(callback: (Boolean) -> Unit) {
    val prefs = firstFlowValue<Attributes>(dataStore.data)
    // A non-Boolean value throws; a missing one is reported as false.
    val value = prefs?.get(PreferenceKeys.isLoggedInKey)
    // Use the retrieved value
    callback(value ?: false)
}
