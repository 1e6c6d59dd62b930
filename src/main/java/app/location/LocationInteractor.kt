package app.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import app.coroutines.state.LocationDetailsMapper

import app.location.service2.LocationRepository

import app.menu.ui.toBoolean

import app.network3.DataWrapper
import app.network3.ResultStatus

import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

/**
 * Maps repository responses to UI models; any status other than SUCCESS is handled as a failure.
 */
class LocationInteractor(
    private val repository: LocationRepository,
    private val dataMapper: LocationDetailsMapper
) {

    suspend fun getUserAddresses(): DataWrapper<List<UserAddressesUiModel>?> {
        val response = repository.getLocationFromZones()
        val list = mutableListOf<UserAddressesUiModel>()
        return when(response.status){
            ResultStatus.SUCCESS -> {
                // A null list on SUCCESS still returns SUCCESS with an empty list.
                response.listData?.let { addresses ->
                    addresses.forEach {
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
                                formattedAddress = dataMapper.formatAddress(it.city ?: "", it.state ?: "", it.zip ?: ""),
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
                // Failures carry an empty list rather than null data.
                DataWrapper(status = response.status, message = response.message, code = response.code, data = listOf())
            }
        }
    }

    suspend fun getDeliveryAddressByLocation(request: DeliveryLocationByAddressRequest): GetDeliveryAddressByLocationUiModel {
        val response = repository.getDeliveryLocationByAddress(request)
        return when(response.status){
            ResultStatus.SUCCESS -> {
                val result = response.listData
                // Only isPublished == 1 stores are shown; paused ones remain in this list.
                val availableStores = result?.filter { it.isPublished == 1 }?.map { dataMapper.toLocationDetails(it) }

                val nearByStores = result?.filter { it.isPaused == 0 }
                // noStoreFound is set only when at least one published store exists but every
                // returned store is paused; e.g. two published stores, both with isPaused 1.
                if(nearByStores.isNullOrEmpty() && !availableStores.isNullOrEmpty()){
                    GetDeliveryAddressByLocationUiModel(noStoreFound = true, noStoreErrorCode = response.code ?: -1, deliveryLocations = availableStores ?: listOf())
                }else{
                    GetDeliveryAddressByLocationUiModel(noStoreErrorCode = response.code ?: -1, deliveryLocations = availableStores ?: listOf())
                }

            }
            else -> {
               // A 406 with no body yields an empty result without noStoreError or a message;
               // other failures carry the server message.
               if (response.code == 406 && response.data == null) {
                   GetDeliveryAddressByLocationUiModel(listOf(), false, noStoreErrorCode = response.code)
               }else {
                   GetDeliveryAddressByLocationUiModel(
                       errorMessage = response.message ?: "",
                       noStoreError = true,
                       noStoreErrorCode = response.code ?: -1,
                       deliveryLocations = listOf()
                   )
               }
            }
        }

    }

    suspend fun getLocationBySlug(slug: String): Pair<LocationDetails?, String?> {
       val response = repository.getLocationBySlug(slug)
        return when(response.status){
            ResultStatus.SUCCESS -> {
                val defaultLocation = response.data?.let { dataMapper.toLocationDetails(it) }
                // A success without a body is reported like a failure: no location, only the
                // server message.
                defaultLocation?.let { Pair(it, null) } ?: Pair(null, response.message)
            }
            else -> {
                Pair(null, response.message)
            }
        }
    }

    suspend fun getLocationFlow(): Flow<LocationUiModel?> {
        return repository.getLocationsFlow().map { it.toUiModel(dataMapper) }
    }

    suspend fun fetchLocationByService(id: Int, apiId: ServiceType): DataWrapper<DetailRebuildResult?>? {
       val response = repository.getHoursByLocation(id)
       return dataMapper.buildTimeSlots(response, apiId)
    }
}
