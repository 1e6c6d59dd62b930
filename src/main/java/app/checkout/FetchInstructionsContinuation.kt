/*
 * Reloads currentLocation from the saved location and resets each instruction's selection to its
 * prechecked flag; a null read skips the reset.
 */
package app.checkout

import app.location2.LocationUtils

internal suspend fun CheckoutViewModel.fetchInstructionsContinuation() {
    currentLocation = LocationUtils.readSavedLocation(dataStore)
    currentLocation?.instructionList?.forEach { instruction ->
        instruction.isSelected = instruction.isPrechecked
    }
}
