/*
 * Overwrites the stored location info with the given JSON string in a single preferences edit.
 */
package app.checkout

import androidx.datastore.preferences.core.edit
import app.constants.PreferenceKeys

internal suspend fun CheckoutViewModel.saveLocationJsonContinuation(locationJson: String) {
    dataStore.edit {
        it[PreferenceKeys.locationInfoKey] = locationJson
    }
}
