/*
 * Reads one preferences snapshot and sets the shared flag true only when the logged-in key is
 * stored as true; an absent key gives false.
 */
package app.cart5

import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue
import kotlin.jvm.internal.Ref

class AvailabilityCheck(
    private val flag: Ref.BooleanRef,
    private val viewModel: LocationViewModel,
) {
    suspend fun check() {
        val prefs = viewModel.dataStore.data.firstFlowValue()
        flag.element = (prefs[PreferenceKeys.isLoggedInKey] == true)
    }
}
