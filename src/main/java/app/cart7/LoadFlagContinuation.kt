/*
 * Waits for the first non-null preferences snapshot and records whether the logged-in key holds
 * true.
 */
package app.cart7

import app.constants.PreferenceKeys
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Reads the boolean preference flag into [resultRef]. */
private suspend fun loadFlagContinuation(vm: CartViewModel, resultRef: Ref.BooleanRef) {
    val preferences = vm.dataStore.data.collectFlow().filterNotNull().first()
    // A missing key counts as false.
    resultRef.element = preferences[PreferenceKeys.isLoggedInKey] == true
}
