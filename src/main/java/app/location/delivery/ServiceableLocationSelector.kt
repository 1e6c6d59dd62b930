/*
 * Asks the location use case which locations serve a delivery address and reports one through
 * onResult. The raw response is stored in statusState first. Unpaused locations are then grouped
 * by delivery time and, when several groups remain, by end time and distance, and the first
 * candidate of the last step wins. A null or unserviceable response reports false, false, null.
 */
package app.location.delivery

import android.content.Context
import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import app.location2.LocationUtils

class ServiceableLocationSelector(
    private val model: UserAddressesUiModel,
    private val viewModel: ReorderViewModel,
    private val context: Context,
    private val onResult: (Boolean, Boolean, LocationDetails?) -> Unit,
    private val latitude: Double,
    private val longitude: Double
) {
    /**
     * Position of the group taken from groupNearbyLocations; 0 selects the first group it returns.
     */
    private val index = 0

    suspend fun select() {
        val deliveryLocationByAddressRequest = DeliveryLocationByAddressRequest(
            model.address1,
            model.city,
            model.state,
            model.zip
        )

        val locations = viewModel.locationUseCase.getDeliveryAddressByLocation(deliveryLocationByAddressRequest)

        // The response is published before any branch runs, even when it is null or leads to no
        // callback.
        viewModel.statusState.value = locations
        val data1 = locations?.data?.filter { !it.isPaused }
        when {
            // This branch is taken only with at least one unpaused location; for example, three
            // locations with one paused leave two to group.
            locations != null && locations.isServiceable && data1 != null && data1.isNotEmpty() -> {
                val data = locations.data?.filter { !it.isPaused }
                val groupLocationsByOpeningTime = LocationUtils.groupByDeliveryTime(data?.toList() ?: listOf())
                if (!groupLocationsByOpeningTime.isNullOrEmpty() && groupLocationsByOpeningTime.size > 1){
                    val locationDetailsList = LocationUtils.groupDeliveryLocationsByEndTime(context, groupLocationsByOpeningTime)
                    when {
                        // A 0.0 latitude or longitude counts as having no coordinates, so the
                        // first end-time entry is used instead of distance grouping.
                        locationDetailsList != null && locationDetailsList.size > 1 -> if (latitude != 0.0 && longitude != 0.0) {
                            val groupNearbyLocations = LocationUtils.groupNearbyLocations(
                                locationDetailsList, latitude, longitude)
                            // An empty first nearby group gives null, and then no callback is
                            // made.
                            val firstOrNull = groupNearbyLocations[index].firstOrNull()
                            if (firstOrNull != null) {
                                onResult(locations.isServiceable, locations.isPaused, firstOrNull)
                            }
                        } else {
                            val firstOrNull = locationDetailsList.firstOrNull()
                            if (firstOrNull != null) {
                                onResult(locations.isServiceable, locations.isPaused, firstOrNull)
                            }
                        }

                        locationDetailsList == null || locationDetailsList.isEmpty() ->{
                            onResult(locations.isServiceable, locations.isPaused, null)
                        }
                        else -> {
                            val key = locationDetailsList.firstOrNull()
                            if (key != null) {
                                onResult(locations.isServiceable, locations.isPaused, key)
                            }
                        }
                    }
                }else if (!groupLocationsByOpeningTime.isNullOrEmpty()){
                    val key = groupLocationsByOpeningTime.firstOrNull()
                    if (key != null) {
                        onResult(locations.isServiceable, locations.isPaused, key)
                    }
                }else {
                    // When there are no groups at all, the first unpaused location is reported.
                    val location = data?.firstOrNull()
                    onResult(locations.isServiceable, locations.isPaused, location)
                }
            }

            // Serviceable, but every location is paused: reports paused with the first location,
            // which is null for an empty list; a null data list makes no callback.
            locations != null && locations.isServiceable -> {
                val data = locations.data
                if (data != null) {
                    onResult(true, true, data.firstOrNull())
                }
            }

            else -> onResult(false, false, null)
        }
    }
}
