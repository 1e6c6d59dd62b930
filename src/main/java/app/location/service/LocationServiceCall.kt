/*
 * Fetches a location's menu. invoke reads the stored user id and service type from the DataStore,
 * stamps the request with the current time in seconds, and hands the ApiService reply to
 * parseOrderListResponse. Any non-cancellation exception inside the try becomes a fixed error
 * wrapper, while CancellationException is rethrown so coroutine cancellation still propagates.
 */
package app.location.service

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import api.model.EventBus
import app.base.OrderRepository
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlin.coroutines.cancellation.CancellationException

class LocationServiceCall (
    @JvmField val dataStore: DataStore<Preferences>,
    @JvmField val service: ApiService,
    eventBus: EventBus
): OrderRepository(eventBus) {

    /** The menu of a location: invoke typed as the menu callers read it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun postLocationUpdate(id: Int): DataWrapper<menu.MenuApiResponse> = invoke(id) as DataWrapper<menu.MenuApiResponse>

    suspend operator fun invoke(id: Int): DataWrapper<Any?> {

        // This is read before the try, so a failure here reaches the caller rather than the error
        // wrapper. A value of -1 means no stored id and is sent as null.
        val value = getStoredUserId(dataStore)
        return try {

            // seconds since epoch
            val timestamp = (System.currentTimeMillis() / 1000).toString()

            val serviceType: String = loadServiceType(dataStore)

            val response = service.getMenu(
                id,
                timestamp,
                if (value != -1) (value.toString()) else null,
                null,
                serviceType)

            parseOrderListResponse(response)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every caught failure, network errors included, gets status JSON_SYNTAX_EXCEPTION and
            // code 50001, so these fields do not tell causes apart.
            DataWrapper(
                null, null,
                ResultStatus.JSON_SYNTAX_EXCEPTION, "", 50001
            )
        }
    }

    /**
     * Pickup unless a stored location says otherwise: null info gives PICKUP, and isPickup false
     * gives DELIVERY.
     */
    suspend fun loadServiceType(dataStore: DataStore<Preferences>): String {

        val default = ServiceType.PICKUP.type
        val info: CurrentLocationInfo? = getStoredLocation(dataStore)
        return if (info != null) {
            (if (info.isPickup) ServiceType.PICKUP else ServiceType.DELIVERY).type
        } else default
    }
}
