/*
 * Tracks one pressed pointer through a stream of change events and mirrors its id and position
 * into owner. The first awaited item seeds the tracking. Each later event keeps the same id if it
 * is still pressed, or otherwise falls back to an element that ListUtils.elementOrNull picks from
 * the pressed items. The loop exits when no item is pressed.
 */
package app.ui.callbacks

import kotlinx.coroutines.CoroutineScope
import app.bridge.Dispatcher
import app.bridge.LocationItem
import app.bridge.SelectedItem
import app.welriro.functions.Repository
import app.util.preconditions.LatLng2
import app.util.preconditions.ListUtils

class LocationPollCoroutine(
    @JvmField val owner: LocationCallbackBlock,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val firstItem = Repository.awaitDown(scope, 2)
        owner.pointerId = SelectedItem(firstItem.id)
        owner.position = LatLng2(firstItem.position)
        while (true) {
            val response = scope.awaitEvent(Dispatcher.Main)
            val items = response.changes
            // Only pressed changes are kept. Released pointers drop out here, so they can never be
            // reselected.
            val locationIds = ArrayList<LocationItem>(items.size).apply {
                items.forEach { location ->
                    if (!location.pressed) return@forEach
                    this.add(location)
                }
            }
            var selectedLocation: LocationItem? = null
            if (owner.pointerId is SelectedItem) {
                val currentLocationId = (owner.pointerId as? SelectedItem)?.value
                val correspondingSelection = locationIds
                    .find { location -> location.id == currentLocationId }
                selectedLocation = correspondingSelection
            }
            // If the tracked id was released, tracking switches to another pressed pointer instead
            // of stopping, as long as one remains.
            if (selectedLocation == null) {
                selectedLocation = ListUtils.elementOrNull(locationIds)
            }
            selectedLocation?.let { selected ->
                owner.pointerId = SelectedItem(selected.id)
                owner.position = LatLng2(selected.position)
            }
            // Tracking stops once no pointer is pressed anymore.
            if (locationIds.isEmpty()) {
                owner.pointerId = null
                return
            }
        }
    }
}
