/*
 * Turns the repository's answers about saved addresses, store locations and store hours into UI
 * models and DataWrapper results. Address answers become UserAddressesUiModel values with "", -1
 * or 0 for missing fields, and delivery lookups keep only published stores and flag a zone whose
 * stores are all paused. Several paths treat a SUCCESS status that carries a non-2xx code as a
 * failure. Place suggestions come from the Places client instead, its task callbacks bridged into
 * a suspending call. Apart from the repository and mapper given at construction, no state is kept
 * between calls.
 */
package app.location

import android.content.Context
import app.location2.LocationUtils
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.AddressApiResponse
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteAPIStatus
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteResponse
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.map

import app.coroutines.state.LocationDetailsMapper

import app.location.service2.LocationRepository

import app.extensions.toBoolean

import app.network3.DataWrapper
import app.network3.ResultStatus

import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.location.models.LocationData
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.StoreTimingDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

/**
 * Most methods make one repository call and reshape its answer, while fetchPlaceDetails goes only
 * to the PlacesClient it is given.
 */
class LocationInteractor(
    val repository: LocationRepository,
    private val dataMapper: LocationDetailsMapper
) {

    /**
     * A SUCCESS with null listData still gives SUCCESS with an empty list, and every other status
     * gives an empty list with the response's status, code and message.
     */
    suspend fun getUserAddresses(): DataWrapper<List<UserAddressesUiModel>?> {
        val response = repository.getLocationFromZones()
        val list = mutableListOf<UserAddressesUiModel>()
        return when(response.status){
            ResultStatus.SUCCESS -> {
                (response.listData as List<AddressApiResponse>?)?.let { addresses ->
                    addresses.forEach {
                        // fullAddress is address1, or a single space when address1 is empty.
                        // formattedAddress joins city, state and zip through the mapper, and
                        // isDefault and isDefaultCheckPassed both start from the server's
                        // isDefault flag.
                        list.add(
                            UserAddressesUiModel(
                                addressId = it.addressId ?: -1,
                                name = it.name ?: "", company = it.company ?: "",
                                address1 = it.address1, address2 = it.address2 ?: "", city = it.city
                                    ?: "",
                                state = it.state ?: "", zip = it.zip ?: "", deliveryInstruction = it.deliveryInstruction
                                    ?: "",
                                isDefault = it.isDefault?.toBoolean() ?: false, isDefaultCheckPassed = it.isDefault?.toBoolean() ?: false,
                                fullAddress = "${if (it.address1.isNotEmpty()) it.address1 else " "}",
                                formattedAddress = LocationDetailsMapper.formatAddress(it.city ?: "", it.state ?: "", it.zip ?: ""),
                                createdAt = it.createdAt ?: 0,
                                updatedAt = it.updatedAt ?: 0,
                                formattedDate = ""
                            )
                        )
                    }
                }
                DataWrapper(list, status = ResultStatus.SUCCESS, code = response.code, message = response.message)
            }
            else -> {
                // data is an empty list rather than null, so callers can iterate it without a null
                // check.
                DataWrapper(status = response.status, message = response.message, code = response.code, data = listOf())
            }
        }
    }

    /**
     * Example: store A is published with isPaused 1 and store B is unpublished with isPaused 1.
     * nearByStores is then empty and availableStores is [A], so the model is built with isPaused
     * true and data [A].
     */
    suspend fun getDeliveryAddressByLocation(request: DeliveryLocationByAddressRequest): GetDeliveryAddressByLocationUiModel {
        val response = repository.getDeliveryLocationByAddress(request)
        // An error answer arrives as SUCCESS with its code (parseOrderListResponse): only a 2xx lists the restaurants.
        return when(if (response.code in 200..299) response.status else ResultStatus.FAILED){
            ResultStatus.SUCCESS -> {
                // A null listData leaves both filtered lists null, which ends in empty data
                // without the paused flag.
                val result = response.listData as List<LocationData>?
                val availableStores = result?.filter { it.isPublished == 1 }?.map { dataMapper.toLocationDetails(it) }

                // Counts every store not paused, published or not, so an unpublished open store
                // keeps isPaused from being set.
                val nearByStores = result?.filter { it.isPaused == 0 }
                // When nothing is published, isPaused is never set, even if every store is paused.
                if(nearByStores.isNullOrEmpty() && !availableStores.isNullOrEmpty()){
                    GetDeliveryAddressByLocationUiModel(isPaused = true, code = response.code ?: -1, data = availableStores ?: listOf())
                }else{
                    GetDeliveryAddressByLocationUiModel(code = response.code ?: -1, data = availableStores ?: listOf())
                }

            }
            else -> {
               // A 406 with no data means an empty list and false passed positionally, without
               // serverError or a message, unlike the other failures.
               if (response.code == 406 && response.data == null) {
                   GetDeliveryAddressByLocationUiModel(listOf(), false, code = response.code)
               }else {
                   // Any other failure carries the server's message, or "" when it has none, with
                   // serverError true and code -1 when the response has no code.
                   GetDeliveryAddressByLocationUiModel(
                       serverErrorMessage = response.message ?: "",
                       serverError = true,
                       code = response.code ?: -1,
                       data = listOf()
                   )
               }
            }
        }

    }

    /**
     * Gives the location and a null message, or a null location and the server's message. A
     * SUCCESS whose data is null also returns that message.
     */
    suspend fun getLocationBySlug(slug: String): Pair<LocationDetails?, String?> {
       val response = repository.getLocationBySlug(slug)
        return when(response.status){
            ResultStatus.SUCCESS -> {
                val defaultLocation = (response.data as LocationData?)?.let { dataMapper.toLocationDetails(it) }
                defaultLocation?.let { Pair(it, null) } ?: Pair(null, response.message)
            }
            else -> {
                Pair(null, response.message)
            }
        }
    }

    /**
     * The location with this id (a past order's location): the answer's status, the location, or
     * the server's message when there is none.
     */
    suspend fun findLocation(id: String): Triple<ResultStatus?, LocationDetails?, String?> {
        // A non-numeric id such as "abc" becomes -1, and the repository is still called with it.
        val response = repository.getLocationById(id.toIntOrNull() ?: -1)
        // A location is built only when the status is SUCCESS and data is a LocationData; the as?
        // cast gives null for any other data.
        val location = (response.data as? LocationData)?.takeIf { response.status == ResultStatus.SUCCESS }?.let { dataMapper.toLocationDetails(it) }
        // The message is passed on only when no location could be built, so at most one of the two
        // is non-null.
        return Triple(response.status, location, if (location == null) response.message else null)
    }

    /**
     * Every value the repository's locations flow emits is mapped through toUiModel with this
     * interactor's mapper.
     */
    suspend fun getLocationFlow(): Flow<LocationUiModel?> {
        return repository.getLocationsFlow().map { it.toUiModel(dataMapper) }
    }

    /**
     * The mapper turns the location's hours into time slots for the given service type and alone
     * decides the result, null included.
     */
    suspend fun fetchLocationByService(id: Int, apiId: ServiceType): DataWrapper<DetailRebuildResult?>? {
       val response = repository.getHoursByLocation(id)
       return dataMapper.buildTimeSlots(response as DataWrapper<ArrayList<StoreTimingDetails>>, apiId)
    }

    /** Saves the edited address under its id and gives it back as the address list shows it. */
    suspend fun getAddress(addressId: Int, request: AddressApiRequest, isInternetAvailable: Boolean): DataWrapper<UserAddressesUiModel> {
        // Offline, the method returns FAILED at once with no data, code or message, and the
        // repository is not called.
        if (!isInternetAvailable) return DataWrapper(status = ResultStatus.FAILED)
        val response = repository.getZoneLocationForAddress(addressId, request)
        // Null data, or data of any other type, goes through refused, which turns a SUCCESS status
        // into FAILED.
        val saved = response.data as? AddressApiResponse ?: return refused(response)
        // The status is passed on from the response, and the saved address is mapped the same way
        // as in the list.
        return DataWrapper(toUserAddress(saved), status = response.status)
    }

    /** Deletes one of the user's saved addresses. */
    suspend fun deleteAddress(addressId: Int): DataWrapper<Any?> =
        repository.deleteAddress(addressId).let { if (it.code in 200..299) it else refused(it) }

    /** An address the server did not keep: its error answers come as SUCCESS with their code, so the status says FAILED. */
    private fun <T> refused(response: DataWrapper<*>): DataWrapper<T> = DataWrapper(
        status = if (response.status == ResultStatus.SUCCESS) ResultStatus.FAILED else response.status,
        message = response.message, code = response.code
    )

    /** Adds the address to the user's saved addresses. */
    suspend fun searchAddress(request: AddressApiRequest): DataWrapper<UserAddressesUiModel> {
        // Unlike getAddress, there is no connectivity check before the repository call.
        val response = repository.getLocationForAddress(request)
        val saved = response.data as? AddressApiResponse ?: return refused(response)
        return DataWrapper(toUserAddress(saved), status = response.status)
    }

    /**
     * The delivery request is built from the address's address1, city, state and zip. The wrapper
     * is always SUCCESS, so a failed lookup shows only through the model's serverError and code.
     */
    suspend fun getDeliverAddressByLocation(
        context: Context, address: UserAddressesUiModel, lat: Double, lng: Double,
    ): DataWrapper<GetDeliveryAddressByLocationUiModel> = DataWrapper(
        getDeliveryAddressByLocation(
            DeliveryLocationByAddressRequest(address.address1, address.city, address.state, address.zip)
        ),
        status = ResultStatus.SUCCESS
    )

    /**
     * A null request is replaced by a default DeliveryLocationByAddressRequest before the lookup,
     * and the result is wrapped as SUCCESS in the same way.
     */
    suspend fun getDeliverAddressByLocation(
        request: DeliveryLocationByAddressRequest?, dayOfWeek: Int,
    ): DataWrapper<GetDeliveryAddressByLocationUiModel> = DataWrapper(
        getDeliveryAddressByLocation(request ?: DeliveryLocationByAddressRequest()),
        status = ResultStatus.SUCCESS
    )

    /** True when the address lies in a zone whose stores are all paused. */
    suspend fun isDeliveryPaused(request: DeliveryLocationByAddressRequest): Boolean =
        getDeliveryAddressByLocation(request).isPaused

    /** Address suggestions for the typed text, restricted to the US as the search screen is. */
    suspend fun fetchPlaceDetails(placesClient: PlacesClient, query: String, filter: TypeFilter): PlacesAutoCompleteResponse {
        // Each call creates a new session token, so every query is its own autocomplete session,
        // limited to US results of the given type.
        val request = FindAutocompletePredictionsRequest.builder().setCountries("US").setTypeFilter(filter)
            .setSessionToken(AutocompleteSessionToken.newInstance()).setQuery(query).build()
        // Suspends until the success or failure listener resumes it. No cancellation handler is
        // registered, so cancelling the coroutine does not stop the Places task.
        return suspendCancellableCoroutine { continuation ->
            placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
                val items = response.autocompletePredictions.map {
                    // Passing null to the text getters asks for no style spans, and toString gives
                    // the plain text.
                    PlacesAutoCompleteUiModel(
                        it.placeId, it.getFullText(null).toString(),
                        it.getPrimaryText(null).toString(), it.getSecondaryText(null).toString()
                    )
                }
                // An empty prediction list is reported as ERROR, the same as a failed request, so
                // callers cannot tell "no matches" from a failure.
                val status = if (items.isEmpty()) PlacesAutoCompleteAPIStatus.ERROR else PlacesAutoCompleteAPIStatus.SUCCESS
                continuation.resume(PlacesAutoCompleteResponse(items, status))
            }.addOnFailureListener {
                // The failure's exception is dropped, and the caller only sees an empty ERROR
                // response.
                continuation.resume(PlacesAutoCompleteResponse(emptyList(), PlacesAutoCompleteAPIStatus.ERROR))
            }
        }
    }

    /** The location the user last chose, as saved on the device. */
    suspend fun getCurrentAddress(storeId: Int, refresh: Boolean, coordinates: GeoLocationCoordinates?): DataWrapper<CurrentLocationInfo> {
        // The result rests only on what LocationUtils reads from the repository's dataStore.
        val saved = LocationUtils.readSavedLocation(repository.dataStore)
        // When nothing is saved, the wrapper holds null data with FAILED.
        return DataWrapper(saved, status = if (saved != null) ResultStatus.SUCCESS else ResultStatus.FAILED)
    }

    /**
     * This mapping matches getUserAddresses, except that fullAddress stays address1 even when
     * empty and formattedDate is left at its default.
     */
    private fun toUserAddress(it: AddressApiResponse) = UserAddressesUiModel(
        addressId = it.addressId ?: -1,
        name = it.name ?: "", company = it.company ?: "",
        address1 = it.address1, address2 = it.address2 ?: "", city = it.city ?: "",
        state = it.state ?: "", zip = it.zip ?: "", deliveryInstruction = it.deliveryInstruction ?: "",
        isDefault = it.isDefault?.toBoolean() ?: false, isDefaultCheckPassed = it.isDefault?.toBoolean() ?: false,
        fullAddress = it.address1,
        formattedAddress = LocationDetailsMapper.formatAddress(it.city ?: "", it.state ?: "", it.zip ?: ""),
        createdAt = it.createdAt ?: 0,
        updatedAt = it.updatedAt ?: 0,
    )
}
