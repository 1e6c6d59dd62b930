/*
 * Fetches, creates, updates and deletes delivery locations and the user's saved addresses through
 * ApiService, and returns every outcome as a DataWrapper instead of throwing. Each suspend method
 * reads the auth token, and the user id where the endpoint needs it, from the DataStore. It then
 * makes one service call and hands the response to the inherited parsePlaceOrderResponse for a
 * single object or parseOrderListResponse for a list. Any exception inside a try becomes the same
 * null-data error wrapper. Full location syncing is handed to LocationSyncJob through a cold Flow,
 * and toLocationDAO maps API location data to its stored form.
 */
package app.location.service2

import app.base.OrderRepository
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import api.model.EventBus
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.ui.location.models.LocationDAO
import com.welriro.welriro.android.app.ui.location.models.LocationData
import repository.HoursRepository
import repository.PdfMenuRepository
import local.LocalDao as ZonesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The stores are kept as public properties, and the event bus goes straight to OrderRepository,
 * whose parse helpers every method here relies on.
 */
class LocationRepository (val service: ApiService,
                          val dao: repository.LocationRepository,
                          val pdfMenuDAO: PdfMenuRepository,
                          val hoursDao: HoursRepository,
                          zonesDao: ZonesRepository,
                          val dataStore: DataStore<Preferences>,
                          eventBus: EventBus): OrderRepository(eventBus) {
    suspend fun getLocationForAddress( body: AddressApiRequest): DataWrapper<Any?> {
        // Stored credentials are read outside the try, so failures there are not turned into an error result
        val userId = getStoredUserId(dataStore)
        val authToken = getStoredString(dataStore)
        return try {
            val response = service.addUserAddress( userId = userId,  authToken = authToken, body =    body)
            parsePlaceOrderResponse(response)
        } catch (e: Exception) {
            // Any exception from the call or the parse ends here, not only a JSON error: the
            // result has null data, the JSON_SYNTAX_EXCEPTION status and code 50001. Every method
            // below returns this same wrapper on failure.
            DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
    suspend fun getLocationById( id: Int): DataWrapper<Any?> {
        val authToken = getStoredString(dataStore)
        return try {
            val response = service.getLocationById( locationId = id,  authToken = authToken)
            parsePlaceOrderResponse(response)
        } catch (e: Exception) {
            DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
    suspend fun getLocationFromZones(): DataWrapper<Any?> {
        return try {
            // Here both the user id and the token are read inside the try, so a DataStore failure
            // also yields the error wrapper rather than propagating as it does in
            // getLocationForAddress.
            val response = service.getUserAddresses( userId = getStoredUserId(dataStore), authToken = getStoredString(dataStore))
            // The saved addresses come back as a collection, so the list parser is used instead of
            // the single-object one.
            parseOrderListResponse(response)
        } catch (e: Exception) {
            DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
    suspend fun getDeliveryLocationByAddress(request: DeliveryLocationByAddressRequest): DataWrapper<Any?> {
        return try {
            // No credentials are sent. A null address part is sent as an empty string, so a
            // request holding only a zip still reaches the service, with a blank address, city and
            // state.
            val response = service.getDeliveryLocations(
                address = request.address1?:"",
                city = request.city?:"",
                state = request.state?:"",
                zip = request.zip?:"",)
            parseOrderListResponse(response)
        } catch (e: Exception) {
            DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
    suspend fun getLocationBySlug( slug: String): DataWrapper<Any?> {
        return try {
            // The slug lookup is unauthenticated and parses a single location.
            val response = service.getLocation(  slug =    slug)
            parsePlaceOrderResponse(response)
        } catch (e: Exception) {
            DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
    suspend fun getHoursByLocation(location_id: Int): DataWrapper<Any?> {
        return try {
            // Both flags are sent as the literal string "1" on every request; only the location id
            // changes between calls.
            val response = service.getStoreTimes(
                location_id =    location_id,
                ignoreCapacity ="1",
                ifIsOpen = "1"
            )
            parseOrderListResponse(response)
        } catch (e: Exception) {
            DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
    suspend fun getZoneLocationForAddress(location_id: Int, body: AddressApiRequest): DataWrapper<Any?> {
        // As in getLocationForAddress, a failure while reading the token propagates to the caller
        // instead of becoming an error wrapper.
        val authToken = getStoredString(dataStore)
        return try {
            // The location id is passed by position as the first argument and the address body
            // last, so their order must match the ApiService signature.
            val response = service.updateAddress(location_id, authToken = authToken, body )
            parsePlaceOrderResponse(response)
        } catch (e: Exception) {
            DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
    /** Deletes one of the user's saved addresses. */
    suspend fun deleteAddress(addressId: Int): DataWrapper<Any?> {
        val authToken = getStoredString(dataStore)
        return try {
            // The delete response is parsed as a single object, like the other write calls.
            parsePlaceOrderResponse(service.deleteAddress(addressId, authToken))
        } catch (e: Exception) {
            DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
    /** Fetches every location; the result is emitted before the locations are stored. */
    fun getLocationsFlow(): Flow<DataWrapper<Any?>> = flow { LocationSyncJob(this@LocationRepository).collectLocations(this) }

    companion object {
        /**
         * Copies each field one-to-one from LocationData to LocationDAO with no defaults or
         * conversion, so a field added to both classes must be added here too. Because it lives in
         * the companion object, it needs no repository instance.
         */
        fun toLocationDAO(location: LocationData) = LocationDAO(
            id = location.id,
            internalId = location.internalId,
            name = location.name,
            displayName = location.displayName,
            slug = location.slug,
            address1 = location.address1,
            address2 = location.address2,
            city = location.city,
            state = location.state,
            zip = location.zip,
            phone = location.phone,
            email = location.email,
            lat = location.lat,
            lng = location.lng,
            salesTaxRate = location.salesTaxRate,
            deliveryFee = location.deliveryFee,
            fallbackUrl = location.fallbackUrl,
            directionsUrl = location.directionsUrl,
            isCashless = location.isCashless,
            isPublished = location.isPublished,
            isLive = location.isLive,
            isLiveDelivery = location.isLiveDelivery,
            isPaused = location.isPaused,
            hasNotifications = location.hasNotifications,
            hasDoordashDrive = location.hasDoordashDrive,
            hasCurbside = location.hasCurbside,
            note = location.note,
            noteOriginal = location.noteOriginal, )
    }
}
