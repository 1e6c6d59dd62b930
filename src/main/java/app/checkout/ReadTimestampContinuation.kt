/*
 * Puts the stored order count, or 0 when it is unset, into tipPercentState after one read of the
 * preferences.
 */
package app.checkout

import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue

internal suspend fun CheckoutViewModel.readTimestampContinuation() {
    val timestampState = tipPercentState
    val prefs = dataStore.data.firstFlowValue()
    timestampState.setValue(prefs[PreferenceKeys.orderCountKey] ?: 0L)
}
