/*
 * Updates the cart for a tenant, then reapplies promotions for the saved location, in that order.
 */
package app.cart5

import app.ui.location.models.ServiceType
import app.util.CurrentLocationInfo
import app.location2.LocationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LaunchLocationCoroutine(
    val f: MenuViewModel2,
    val tenantId: Any?,
    val fulfilmentLocationId: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        // Awaited before the saved location is read, so promotions are applied only after the cart
        // update completes.
        scope.async { ApplyLocationCoroutine(f, tenantId, fulfilmentLocationId).run() }.await()
        val readSavedLocation1 = LocationUtils.readSavedLocation(f.dataStore)
        f.cartPromotionLoader.applyPromotions(
            readSavedLocation1?.locationId,
            if (readSavedLocation1 == null) ServiceType.DELIVERY else {
                if (readSavedLocation1.isPickup) ServiceType.PICKUP else ServiceType.DELIVERY
            },
            refresh = true,
            onApplied = PromotionsAppliedCoroutine(f),
        )
    }
}
