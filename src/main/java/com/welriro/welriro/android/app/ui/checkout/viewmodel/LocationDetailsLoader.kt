/*
 * Loads the saved location into a caller-owned holder, then resets each instruction's selection to
 * its prechecked default.
 */
package com.welriro.welriro.android.app.ui.checkout.viewmodel

import com.welriro.welriro.android.app.util.CurrentLocationInfo
import datastore.LocationStore
import kotlin.jvm.internal.Ref

internal class LocationDetailsLoader(
    private val model: CheckoutViewModel,
    private val result: Ref.ObjectRef<CurrentLocationInfo?>
) {
    /**
     * Reads the persisted location details and primes their default instruction state.
     */
    suspend operator fun invoke() {
        result.element = LocationStore.getLocationInfo(model.dataStore)
        // Does nothing when there is no location or no instruction list; otherwise the loaded
        // instructions are changed in place.
        result.element?.instructionList?.forEach { instruction ->
            instruction.isSelected = instruction.isPrechecked
        }
    }
}
