/*
 * Builds an address request, fetches the delivery locations and publishes the raw response to
 * orderEvents, then picks one location to report through onResult. Non-paused locations are
 * grouped by delivery time, then by end time, then by distance when coordinates are set. At each
 * stage, a single group ends the search early with a simpler pick. A null or non-serviceable
 * response reports false, false, null.
 */
package app.home2

import android.content.Context
import app.location2.LocationUtils
import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import kotlin.jvm.internal.Ref

/**
 * Suspend function that fetches serviceable location data for a user address.
 * It filters locations, groups them based on delivery time and distance,
 * and invokes [onResult] with the result.
 */
suspend fun HomeViewModel.fetchServiceableLocations(
    userAddresses: UserAddressesUiModel,
    onResult: (serviceable: Boolean, paused: Boolean, location: LocationDetails?) -> Unit,
    context: Context,
    latitude: Ref.DoubleRef,
    longitude: Ref.DoubleRef
) {
    val request = DeliveryLocationByAddressRequest(
        userAddresses.address1,
        userAddresses.city,
        userAddresses.state,
        userAddresses.zip
    )

    val addresses = locationUseCase.getDeliveryAddressByLocation(request)
    val filteredLocations = addresses?.data?.filter { !it.isPaused }?.toTypedArray()?.toMutableList()
    // Set before any callback, so it is set to null when the fetch returns nothing.
    orderEvents.value = addresses

    if (addresses?.isServiceable == true) {
        // Empty here means every returned location is paused, or none came back.
        if (!filteredLocations.isNullOrEmpty()) {
            val dLocations = addresses.data!!.toTypedArray<LocationDetails>().filter { !it.isPaused }.toTypedArray<LocationDetails>()
            val groupedByDeliveryTime = LocationUtils.groupByDeliveryTime(dLocations.toList())

            if (!groupedByDeliveryTime.isNullOrEmpty() && groupedByDeliveryTime.size > 1) {
                val groupedLocations = LocationUtils.groupDeliveryLocationsByEndTime(context, groupedByDeliveryTime)

                // Distance grouping needs more than one end-time group, and both coordinates must
                // be non-zero, so 0.0 on either axis skips it.
                if (!groupedLocations.isNullOrEmpty() && groupedLocations.size > 1 && latitude.element != 0.0 && longitude.element != 0.0) {
                    val finalList = LocationUtils.groupNearbyLocations(
                        groupedLocations,
                        latitude.element,
                        longitude.element
                    )
                    val finalLocation = finalList[0].firstOrNull()

                    // If the first nearby group is empty, onResult is never called.
                    finalLocation?.let {
                        onResult(addresses.isServiceable, addresses.isPaused, it)
                    }
                } else if (!groupedLocations.isNullOrEmpty()) {
                    // With one end-time group or unusable coordinates, the last end-time entry is
                    // reported.
                    val finalLocation = groupedLocations.last()
                    onResult(addresses.isServiceable, addresses.isPaused, finalLocation)
                } else {
                    onResult(addresses.isServiceable, addresses.isPaused, null)
                }
            } else if (!groupedByDeliveryTime.isNullOrEmpty()) {
                // Only one delivery-time group exists here, so its first entry is used.
                val finalLocation = groupedByDeliveryTime.first()
                onResult(addresses.isServiceable, addresses.isPaused, finalLocation)
            } else {
                onResult(addresses.isServiceable, addresses.isPaused, null)
            }
        } else {
            // With null data onResult is not called at all. Otherwise the first unfiltered
            // location is reported with both flags true.
            addresses.data?.let {
                val finalLocation = it.firstOrNull()
                onResult(true, true, finalLocation) // If paused, closest location result is always the paused one.
            }
        }
    } else {
        onResult(false, false, null)
    }
}
