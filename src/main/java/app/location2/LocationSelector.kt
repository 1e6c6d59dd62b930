/*
 * Builds a location snapshot from the chosen location details and the pickup flag. It stores the
 * snapshot as Gson JSON under the location-info key in a single preferences edit, then runs the
 * optional completion callback.
 */
package app.location2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.constants.PreferenceKeys
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.gson.Gson

class LocationSelector(
    private val repository: DataStore<Preferences>,
    private val onDone: (() -> Unit)?,
    private val details: LocationDetails,
    private val locationId: Int?,
    private val isPickup: Boolean) {

    suspend fun select() {
        repository.edit { savedValue ->
            val id = details.id ?: -1001
            // A missing id or internal id becomes -1001; the other values pass through as they
            // are.
            val internalId = details.internalId ?: -1001
            val salesTaxRate = details.salesTaxRate
            // Pickup selects the pickup menu instance and delivery selects the delivery one; the
            // same flag decides the note below.
            val menuId = if (isPickup) details.menuInstanceIdPickup else details.menuInstanceIdDelivery
            val name = details.name
            val deliveryFee = details.deliveryFee
            val city = details.city
            val state = details.state
            val zip = details.zip
            // For pickup this is the location note; for delivery it repeats noteDelivery, so both
            // fields then hold the delivery user note.
            val note = if (isPickup) details.note else details.deliveryUserNote
            val noteDelivery = details.deliveryUserNote
            val address = details.address1
            val address2 = details.address2
            val deliveryInstr = details.instructions
            val hasTips = details.hasPickupTips
            val pickupTimeStr = details.pickUpTimeString ?: ""
            // The times are narrowed with toInt for the int fields, while cookTime below keeps the
            // raw deliveryTime value.
            val pickupTime = details.pickUpTime.toInt()
            val deliveryTimeStr = details.deliveryTimeString
            val deliveryTime = details.deliveryTime.toInt()
            val lat = details.lat
            val lng = details.lng
            val phone = details.phone
            val cookTime = details.deliveryTime
            val hasDriveThru = details.hasDriveThruPickup
            val hasCurbside = details.hasCurbside
            val userLat = details.userLat
            val userLng = details.userLng

            // Arguments are matched to the CurrentLocationInfo constructor by position, so
            // swapping two values of the same type would still compile but store the wrong data.
            val currentLocationInfo = CurrentLocationInfo(
                id,
                internalId,
                locationId,
                salesTaxRate,
                menuId,
                isPickup,
                name,
                deliveryFee,
                city,
                state,
                zip,
                note,
                noteDelivery,
                address,
                address2,
                deliveryInstr,
                hasTips,
                pickupTimeStr,
                pickupTime,
                deliveryTimeStr,
                deliveryTime,
                lat,
                lng,
                phone,
                cookTime,
                hasDriveThru,
                hasCurbside,
                userLat,
                userLng)
            val gson = Gson()
            val json = gson.toJson(currentLocationInfo)
            savedValue.set(PreferenceKeys.locationInfoKey, json)
        }
        // Runs only after edit returns, so the new JSON is already saved when the callback fires;
        // if edit throws, the callback is skipped.
        onDone?.invoke()
    }
}
