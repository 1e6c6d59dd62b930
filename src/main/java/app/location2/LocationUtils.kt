/*
 * Helpers for store locations. They turn a chosen location into the CurrentLocationInfo that is
 * kept as JSON in a preferences DataStore, read it back, and group or pick locations by distance,
 * delivery end time or delivery time. selectLocation writes the record under
 * PreferenceKeys.locationInfoKey through toCurrentLocationInfo. readSavedLocation, also reached
 * through fetchCurrentLocation and getCurrentLocationInfo, parses the same key, so both sides must
 * agree on that JSON shape. DataStore work runs in the caller's scope and callbacks are switched
 * to the main dispatcher. Other helpers geocode a typed address, open a map app or browser, and
 * split a Places address into display lines.
 */
package app.location2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import app.constants.PreferenceKeys
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.google.android.libraries.places.api.model.Place
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LocationUtils {
    /**
     * Maps details to CurrentLocationInfo by position. isPickup chooses between the pickup and
     * delivery menu instance ids, and between note and deliveryUserNote, while deliveryUserNote is
     * also passed on its own. A missing id or internalId becomes -1001 and a null pickUpTimeString
     * becomes empty. Both times are cut to Int, and deliveryTime is also passed unconverted as the
     * last argument. A null receiver gives null.
     */
    fun LocationDetails?.toCurrentLocationInfo(isPickup: Boolean) =

        if (this == null) {
            null
        } else {
            CurrentLocationInfo(
                this.id ?: -1001,
                this.internalId ?: -1001,
                -1,
                this.salesTaxRate,
                (if (isPickup) this.menuInstanceIdPickup else this.menuInstanceIdDelivery),
                isPickup,
                this.name,
                this.deliveryFee,
                this.city,
                this.state,
                this.zip,
                if (isPickup) this.note else this.deliveryUserNote,
                this.deliveryUserNote,
                this.address1,
                this.address2,
                this.instructions,
                this.hasPickupTips,
                this.pickUpTimeString ?: "",
                this.pickUpTime.toInt(),
                this.deliveryTimeString,
                this.deliveryTime.toInt(),
                this.lat,
                this.lng,
                this.phone,
                this.deliveryTime
            )
        }

     /**
      * Groups locations that lie at exactly the same distance from the delivery point, in metres
      * as Location.distanceTo returns them. Sorting first and then filling an insertion-ordered
      * map makes the outer list run from the nearest group to the farthest. Example: distances
      * 120, 120 and 450 give [[a, b], [c]]. Only identical Float distances share a group, and an
      * empty list gives an empty result.
      */
     fun List<LocationDetails>.groupNearbyLocations(deliveryAddressLat:Double, deliveryAddressLng: Double): ArrayList<ArrayList<LocationDetails>> {
        val locations = this
        // Closest locations first
        val nearbyLocations = locations.sortedBy {
            // Each comparison builds fresh Location objects; the provider string is only a label.
            val start = Location("location")
            start.latitude = deliveryAddressLat
            start.longitude = deliveryAddressLng

            val end = Location("location")
            end.latitude = it.lat
            end.longitude = it.lng

            start.distanceTo(end)
        }

        val distances = mutableMapOf<Float, ArrayList<LocationDetails>>()

        for (d in nearbyLocations) {
            val start = Location("location")
            start.latitude = deliveryAddressLat
            start.longitude = deliveryAddressLng

            val end = Location("location")
            end.latitude = d.lat
            end.longitude = d.lng

            val distance = start.distanceTo(end)
            // getOrPut creates the group the first time a distance is seen, so keys keep their
            // first-seen, ascending order.
            distances.getOrPut(distance) { arrayListOf() }.add(d)
        }

        val closeLocations = distances.values
        return ArrayList(closeLocations)
    }

    /**
     * Reads the saved location in scope and hands it to callback on the main dispatcher; a read or
     * parse failure is logged to Crashlytics and delivers null. The function returns at once,
     * before callback runs.
     */
    @JvmStatic
    fun fetchCurrentLocation(
        scope: CoroutineScope,
        dataStore: DataStore<Preferences>,
        callback: (CurrentLocationInfo?) -> Unit
    ) {
        var current: CurrentLocationInfo? = null
        try {
            scope.launch {
                current = try {
                    readSavedLocation(dataStore)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("util loc fetch exception: ${e.message ?: "msg was null"}")
                    FirebaseCrashlytics.getInstance().log("util loc fetch exception: $e")
                    null
                }
                // Switching to Main lets callback touch the UI whatever dispatcher scope uses.
                withContext(Dispatchers.Main) {
                    callback.invoke(current)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("util loc fetch exception: ${e.message ?: "msg was null"}")
            FirebaseCrashlytics.getInstance().log("util loc fetch exception: $e")
            callback.invoke(current)
        }
    }

    /**
     * Looks up the first match for the two formatted address lines joined by a comma and returns
     * its coordinates. If there is no match, or the match lacks coordinates, the given latitude
     * and longitude come back unchanged; any exception gives (0.0, 0.0). The calling thread is
     * blocked while the geocoder works, on every API level.
     */
    fun geocodeAddress(
        context: Context,
        uiModel: UserAddressesUiModel,
        latitude: Double,
        longitude: Double
    ): Pair<Double, Double> {
        var deliveryLatitude = latitude
        var deliveryLongitude = longitude
        try {
            var addresses: List<Address>? = null
            // API 33 and later use the listener overload of getFromLocationName and wait for its
            // result. Older levels use the blocking overload.
            if (Build.VERSION.SDK_INT >= 33) {
                // The latch makes the listener call synchronous: await returns once onGeocode or
                // onError counts it down.
                val latch = CountDownLatch(1)
                Geocoder(context).getFromLocationName(
                    "${uiModel.formattedAddress1},${uiModel.formattedAddress2}",
                    1,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(result: MutableList<Address>) {
                            addresses = result
                            latch.countDown()
                        }

                        // On error addresses stays null, so the input coordinates are kept.
                        override fun onError(errorMessage: String?) {
                            latch.countDown()
                        }
                    }
                )
                latch.await()
            } else {
                addresses = Geocoder(context).getFromLocationName(
                    "${uiModel.formattedAddress1},${uiModel.formattedAddress2}",
                    1
                )
            }
            val results = addresses
            if (results != null && results.isNotEmpty()) {
                val address = results.first()
                if (address.hasLatitude() && address.hasLongitude()) {
                    deliveryLatitude = address.latitude
                    deliveryLongitude = address.longitude
                }
            }
        } catch (e: Exception) {
            deliveryLatitude = 0.0
            deliveryLongitude = 0.0
        }
        return Pair(deliveryLatitude, deliveryLongitude)
    }

    /**
     * Considers only delivery hours whose dayName equals today's localized weekday label. It
     * groups those locations by endTime and returns the group whose endTime string sorts last, or
     * null when none match. Example: entries today ending "20:00" and "22:00" return the locations
     * ending at "22:00". The comparison is on the strings, not on parsed times.
     */
    fun groupDeliveryLocationsByEndTime(
        context: Context,
        list:List<LocationDetails>
    ): List<LocationDetails>? {
        val deliveryGroupedLocationsByEndTime = mutableMapOf<String, MutableList<LocationDetails>>()

        list.forEach { location ->
            location.hours?.let { hours ->
                val deliveryDetailsList = hours.filter { details ->
                    if (details.serviceType == ServiceType.DELIVERY) {
                        //--- Matching the current day here ---
                        val day = details.dayName
                        // Today's day comes from the device calendar in the default time zone and
                        // is read again for each hours entry.
                        val labelDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

                        val weekDay = when (labelDay) {
                            Calendar.MONDAY -> context.getString(R.string.label_monday)
                            Calendar.TUESDAY -> context.getString(R.string.label_tuesday)
                            Calendar.WEDNESDAY -> context.getString(R.string.label_wednesday)
                            Calendar.THURSDAY -> context.getString(R.string.label_thursday)
                            Calendar.FRIDAY -> context.getString(R.string.label_friday)
                            Calendar.SATURDAY -> context.getString(R.string.label_saturday)
                            Calendar.SUNDAY -> context.getString(R.string.label_Sunday)
                            else -> ""
                        }

                        // dayName must equal the resource string exactly, so it has to use the
                        // same language and casing as the app's labels.
                        day == weekDay
                    } else {
                        false
                    }
                }

                deliveryDetailsList.forEach { details ->
                    details.endTime?.let { deliveryEndTime ->
                        if (deliveryGroupedLocationsByEndTime[deliveryEndTime] != null) {
                            deliveryGroupedLocationsByEndTime[deliveryEndTime]?.apply {
                                add(location)
                                deliveryGroupedLocationsByEndTime[deliveryEndTime] = this
                            }
                        } else {
                            deliveryGroupedLocationsByEndTime[deliveryEndTime] = mutableListOf(location)
                        }
                    }

                }
            }
        }

        // toSortedMap orders the keys as strings. lastOrNull picks the greatest, and an empty map
        // gives null.
        return deliveryGroupedLocationsByEndTime.toSortedMap().toList().lastOrNull()?.second
    }


    //--- Open Location on Google Maps ---
    fun FragmentActivity.openInMaps(
        latitude: Double,
        longitude: Double,
        address: String
    ) {
        // First tries a geo: URI aimed at the Google Maps app, with the address URI-encoded into
        // the q parameter.
        val locationUri = "geo:$latitude,$longitude?q=${Uri.encode(address)}".toUri()
        val openMapIntent = Intent(Intent.ACTION_VIEW, locationUri).apply {
            setPackage("com.google.android.apps.maps")
        }
        // Otherwise it checks that some app handles a plain http URI, then sends a Google Maps
        // search URL to that kind of handler. If no such app exists, nothing opens.
        if (openMapIntent.resolveActivity(packageManager) != null) {
            startActivity(openMapIntent)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData("http://".toUri())
            val list = packageManager.resolveActivity(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            val uri = "https://www.google.com/maps/search/?api=1&query=${Uri.encode(address)}".toUri()
            intent.setData(uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (list != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Saves details as the current-location JSON under locationInfoKey, then runs callback on the
     * main dispatcher whether or not the write failed with IOException. The save happens in scope,
     * so readSavedLocation sees the new value only after the edit completes.
     */
    fun selectLocation(
        details: LocationDetails,
        isPickup: Boolean,
        callback: (() -> Unit)?,
        scope: CoroutineScope,
        dataStore: DataStore<Preferences>,
        orderTotal: Int?
    ) {
        try {
            FirebaseCrashlytics.getInstance().log("selected location id: ${details.internalId} name:${details.name}")
            scope.launch {
                try {
                    dataStore.edit { preferences ->
                        preferences[PreferenceKeys.locationInfoKey] =
                            Gson().toJson(details.toCurrentLocationInfo(isPickup))
                    }
                } catch (e: IOException) {
                    FirebaseCrashlytics.getInstance().log("util location save exception: $e")
                }
                withContext(Dispatchers.Main) {
                    callback?.invoke()
                }
            }
        } catch (e: IOException) {
            callback?.invoke()
        }
    }


    /**
     * Keeps the locations that have at least one DELIVERY hours entry, sorts them by deliveryTime
     * and groups equal times. Because the map keeps insertion order, the first group holds the
     * smallest deliveryTime. Example: times 30, 30 and 45 return the two locations at 30. The
     * result is null when no location offers delivery, and locations with null hours are skipped.
     */
    fun groupByDeliveryTime(it: List<LocationDetails>): List<LocationDetails>? {
        val groupedLocationsByTime = mutableMapOf<Any, MutableList<LocationDetails>?>()
        val deliveryListItems = mutableListOf<LocationDetails>()
        it.forEach { location ->
            location.hours?.let { hours ->
                if (hours.any { hour -> hour.serviceType == ServiceType.DELIVERY }) {
                    deliveryListItems.add(location)
                }
            }
        }
        val filteredList = deliveryListItems.sortedBy { location -> location.deliveryTime }
        filteredList.forEach { location ->
            if (groupedLocationsByTime[location.deliveryTime] != null) {
                groupedLocationsByTime[location.deliveryTime]?.apply {
                    add(location)
                    groupedLocationsByTime[location.deliveryTime] = this
                }
            } else {
                groupedLocationsByTime[location.deliveryTime] = mutableListOf(location)
            }
        }
        return groupedLocationsByTime.toList().firstOrNull()?.second

    }

    /**
     * Same as readSavedLocation, for callers that use this name.
     */
    suspend fun getCurrentLocationInfo(dataStore: DataStore<Preferences>) = readSavedLocation(dataStore)

    /**
     * Reads one snapshot of the DataStore. A missing or empty value gives null, and so does a JSON
     * parse failure, which is also logged.
     */
    suspend fun readSavedLocation(dataStore: DataStore<Preferences>): CurrentLocationInfo? {
        val key = dataStore.data.first()
            .get(key = PreferenceKeys.locationInfoKey) ?: ""

        if (key != "") {
            return try {
                // The stored JSON itself goes into the Crashlytics log.
                FirebaseCrashlytics.getInstance().log("util location details: $key")
                Gson().fromJson(key, CurrentLocationInfo::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("util location fetch exception: ${e.message ?: "msg was null"}")
                FirebaseCrashlytics.getInstance().log("util location fetch exception: $e")
                null
            }
        }
        return null
    }

    /** The chosen place as the address search shows it: the street line first, then the rest. */
    fun toPlacesAutoCompleteUiModel(context: Context, place: Place): PlacesAutoCompleteUiModel {
        val address = place.address ?: ""
        // Splits at the first comma: "12 Main St, Springfield, IL" gives "12 Main St" and
        // "Springfield, IL". With no comma, the whole address is the first line and the second
        // line is empty.
        return PlacesAutoCompleteUiModel(
            place.id ?: "",
            address,
            address.substringBefore(","),
            address.substringAfter(",", "").trim()
        )
    }

    /** openInMaps as the lowered callers call it, with the activity as its first argument. */
    @JvmStatic
    @JvmName("openInMapsFor")
    fun openInMaps(activity: FragmentActivity, latitude: Double, longitude: Double, address: String) =
        activity.openInMaps(latitude, longitude, address)

    /** The same, called with the details as its first argument (LocationNavigationTrigger calls it so). */
    @JvmName("currentLocationInfoOf")
    fun toCurrentLocationInfo(details: LocationDetails?, isPickup: Boolean) = details.toCurrentLocationInfo(isPickup)
}
