/*
 * Sets isEmailVerified from the isChoptDropKey preference, taking the first value of
 * dataStore.data.
 */
package app.checkout

import app.constants.PreferenceKeys.isChoptDropKey
import app.constants.PreferenceKeys.isLoggedInKey
import app.flow.ext.firstFlowValue

/** Loads flags from preferences. */
suspend fun CheckoutViewModel.syncEmailVerified() {
    val preferences = dataStore.data.firstFlowValue()
    // A missing key yields false rather than leaving the previous value.
    isEmailVerified.value = preferences[isChoptDropKey] ?: false

    val preferences2 = dataStore.data.firstFlowValue()
    preferences2[isLoggedInKey] == true
}
