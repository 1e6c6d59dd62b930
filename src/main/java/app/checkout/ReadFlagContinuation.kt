/*
 * Copies the stored push-permission-requested flag into pushPermissionRequestedState, using false
 * when the key has never been written.
 */
package app.checkout

import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue

internal suspend fun CheckoutViewModel.readFlagContinuation() {
    val flagState = pushPermissionRequestedState
    val prefs = dataStore.data.firstFlowValue()
    flagState.setValue(prefs[PreferenceKeys.pushPermissionRequestedKey] ?: false)
}
