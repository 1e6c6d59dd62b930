/*
 * Holds one store location's address, coordinates, opening hours and ordering settings, and
 * answers hour-based questions about it for a chosen service type. Each hours query first narrows
 * the shared hours list to entries whose serviceType matches, and the open check compares the
 * device clock from Calendar against that day's start and end times. The class is Parcelable by
 * hand: writeToParcel writes every field in a fixed order and the nested Creator reads them back
 * in exactly that order, so adding, removing or reordering a field means changing both methods
 * together.
 */
package com.welriro.welriro.android.app.ui.location.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable var ones, so changing a var on an instance used as a map key or set element changes its
 * hash.
 */
data class LocationDetails(
        val id: Int? = null,
        val internalId: Int? = null,
        var name: String = "",
        var lat: Double = 0.0,
        var lng: Double = 0.0,
        var address1: String,
        var address2: String,
        val formattedAddress2: String,
        var city: String = "",
        var state: String = "",
        var zip: String = "",
        val phone: String = "",
        var hours: List<HoursUiModel>? = null,
        val storeTimingUIModel: StoreTimingUIModel? = null,
        var distanceFrmCurrentLocation: Double = 0.0,
        var orderedHere: String? = null,
        var pickUpTime: Long = 0L,
        var pickUpTimeString: String? = null,
        var isPaused: Boolean = false,
        var deliveryTime: Long = 0L,
        var deliveryTimeString: String = "Order Delivery".uppercase(),
        val note: String,
        val instructions: List<InstructionUiModel>,
        val salesTaxRate: String = "",
        val menuInstanceIdPickup: Int = -1001,
        val menuInstanceIdDelivery: Int = -1001,
        val deliveryFee: Int = -1001,
        val hasPickupTips: Boolean = false,
        var deliveryUserNote: String = "",
        var hasDriveThruPickup: Int = 0,
        var hasCurbside: Int = 0,
        val isPublished: Boolean,
        var userLat: Double? = null,
        var userLng: Double? = null,
        val noteMarketing: String? = null,
        val hourNote: String? = null
) : Parcelable {

    // Distance rounded to one decimal place, empty when unknown
    val distance: String
        get() {
            // Only an exact 0.0 counts as unknown; any other value, however small, is formatted.
            if (distanceFrmCurrentLocation == 0.0) return ""
            // Rounds to tenths by scaling. For example, 3.456 becomes 34.56, rounds to 35, divides
            // back to 3.5 and is shown as "3.5 mi".
            val df = (distanceFrmCurrentLocation * 10.0).roundToInt() / 10.0
            return "$df mi"
        }

    /**
     * Calendar.DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so currentDay is Sunday 0 through
     * Saturday 6; unlike isStoreOpen, Sunday is not moved to 7 here before getHour is called.
     * Returns null when no hours exist for the service type.
     */
    fun getShopTiming(serviceType: ServiceType): HoursUiModel? {
        val cal: Calendar = Calendar.getInstance()
        val day: Int = cal.get(Calendar.DAY_OF_WEEK)
        val currentDay: Int = day - 1
        val storeDaysList = hours?.filter { it.serviceType == serviceType }
        if (storeDaysList.isNullOrEmpty()) {
            return null
        }
        val currentStoreData = getHour(currentDay, storeDaysList)
        return currentStoreData
    }

    /**
     * True only when the location is paused and still has hours for this service type;
     * isTempClosed covers the paused case with no such hours, so the two are never both true.
     */
    fun isOnlineOrdersPaused(serviceType: ServiceType): Boolean {
        val storeDaysList = hours?.filter { it.serviceType == serviceType }
        return isPaused && !storeDaysList.isNullOrEmpty()
    }

    fun isStoreOpen(serviceType: ServiceType): Boolean {
        val cal: Calendar = Calendar.getInstance()
        val day: Int = cal.get(Calendar.DAY_OF_WEEK)
        // For example, a Sunday gives DAY_OF_WEEK 1, so currentDay is 0; a pickup lookup then
        // searches for dayOfWeek 7 while a delivery lookup keeps 0.
        var currentDay: Int = day - 1
        // Sunday is day 7 for every service type except delivery
        if (currentDay == 0 && serviceType != ServiceType.DELIVERY) currentDay = 7
        val storeDaysList = hours?.filter { it.serviceType == serviceType }
        if (storeDaysList.isNullOrEmpty()) {
            return false
        }

        // find returns the first matching entry, so if the list holds several entries for the same
        // day, only the first one decides the result.
        val currentStoreData = storeDaysList.find {
            it.dayOfWeek != null && it.dayOfWeek == currentDay
        }

        val endTimeStr = currentStoreData?.endTime
        val startTimeStr = currentStoreData?.startTime

        // A missing entry for today, or an entry lacking either time, counts as closed rather than
        // open.
        if (currentStoreData == null || endTimeStr == null || startTimeStr == null) {
            return false
        }

        val currentDate = getCurrentTime()
        val end: Long? = convertStringToTime(endTimeStr)?.time
        val start: Long? = convertStringToTime(startTimeStr)?.time
        // If either time string cannot be converted, the store is reported closed.
        if (start == null || end == null) {
            return false
        }

        // The range is inclusive at both ends. If end is earlier than start, as with hours that
        // run past midnight, the range is empty and the result is false.
        return (currentDate in start..end)
    }

    /**
     * Paused with no hours for this service type; see isOnlineOrdersPaused for the paused case
     * with hours.
     */
    fun isTempClosed(serviceType: ServiceType): Boolean {
        val storeDaysList = hours?.filter { it.serviceType == serviceType }
        return isPaused && storeDaysList.isNullOrEmpty()
    }

    /**
     * Zero tells the platform the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a 0 or 1 presence flag, followed by the value only when
        // the flag is 1; createFromParcel reads the flag first to know whether a value follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (internalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(internalId)
        }
        parcel.writeString(name)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(formattedAddress2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeString(phone)
        // Copied to a local val because hours is a mutable property, which Kotlin will not
        // smart-cast to non-null after the null check.
        val hours = this.hours
        if (hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hours.size)
            // Each hour writes itself inline after the count, so HoursUiModel.CREATOR must consume
            // exactly what its writeToParcel wrote, or every later field is read from the wrong
            // position.
            for (hour in hours) {
                hour.writeToParcel(parcel, flags)
            }
        }
        if (storeTimingUIModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            storeTimingUIModel.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(distanceFrmCurrentLocation)
        parcel.writeString(orderedHere)
        parcel.writeLong(pickUpTime)
        parcel.writeString(pickUpTimeString)
        // Booleans go out as 1 or 0 and are read back as true for any non-zero value.
        parcel.writeInt(if (isPaused) 1 else 0)
        parcel.writeLong(deliveryTime)
        parcel.writeString(deliveryTimeString)
        parcel.writeString(note)
        // The instructions list is non-null, so only its size is written, with no presence flag;
        // an empty list writes just 0.
        parcel.writeInt(instructions.size)
        for (instruction in instructions) {
            instruction.writeToParcel(parcel, flags)
        }
        parcel.writeString(salesTaxRate)
        parcel.writeInt(menuInstanceIdPickup)
        parcel.writeInt(menuInstanceIdDelivery)
        parcel.writeInt(deliveryFee)
        parcel.writeInt(if (hasPickupTips) 1 else 0)
        parcel.writeString(deliveryUserNote)
        parcel.writeInt(hasDriveThruPickup)
        parcel.writeInt(hasCurbside)
        parcel.writeInt(if (isPublished) 1 else 0)
        // A local copy again allows a smart cast on the mutable property, here for userLat and
        // userLng.
        val userLat = this.userLat
        if (userLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(userLat)
        }
        val userLng = this.userLng
        if (userLng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(userLng)
        }
        parcel.writeString(noteMarketing)
        parcel.writeString(hourNote)

    }

    class Creator : Parcelable.Creator<LocationDetails> {
        override fun createFromParcel(parcel: Parcel): LocationDetails {
            // Inside each if, the flag read runs before the value read, which keeps the reads in
            // the same sequence as the writes.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val internalId = if (parcel.readInt() == 0) null else parcel.readInt()
            // readString returns a nullable String; the non-null fields are asserted with !! when
            // the object is built, so a null in the parcel throws a NullPointerException instead
            // of producing a partial object.
            val name = parcel.readString()
            val lat = parcel.readDouble()
            val lng = parcel.readDouble()
            val address1 = parcel.readString()
            val address2 = parcel.readString()
            val formattedAddress2 = parcel.readString()
            val city = parcel.readString()
            val state = parcel.readString()
            val zip = parcel.readString()
            val phone = parcel.readString()
            val hours: ArrayList<HoursUiModel>?
            if (parcel.readInt() == 0) {
                hours = null
            } else {
                val hoursSize = parcel.readInt()
                hours = ArrayList(hoursSize)
                for (i in 0 until hoursSize) {
                    hours.add(HoursUiModel.CREATOR.createFromParcel(parcel))
                }
            }
            val storeTimingUIModel =
                    if (parcel.readInt() == 0) null else StoreTimingUIModel.CREATOR.createFromParcel(parcel)
            val distanceFrmCurrentLocation = parcel.readDouble()
            val orderedHere = parcel.readString()
            val pickUpTime = parcel.readLong()
            val pickUpTimeString = parcel.readString()
            val isPaused = parcel.readInt() != 0
            val deliveryTime = parcel.readLong()
            // These strings are asserted at once, so a null here throws before the rest of the
            // parcel is read.
            val deliveryTimeString = parcel.readString()!!
            val note = parcel.readString()!!
            val instructionsSize = parcel.readInt()
            val instructions = ArrayList<InstructionUiModel>(instructionsSize)
            for (i in 0 until instructionsSize) {
                instructions.add(InstructionUiModel.CREATOR.createFromParcel(parcel))
            }
            val salesTaxRate = parcel.readString()!!
            val menuInstanceIdPickup = parcel.readInt()
            val menuInstanceIdDelivery = parcel.readInt()
            val deliveryFee = parcel.readInt()
            val hasPickupTips = parcel.readInt() != 0
            val deliveryUserNote = parcel.readString()!!
            val hasDriveThruPickup = parcel.readInt()
            val hasCurbside = parcel.readInt()
            val isPublished = parcel.readInt() != 0
            val userLat = if (parcel.readInt() == 0) null else parcel.readDouble()
            val userLng = if (parcel.readInt() == 0) null else parcel.readDouble()
            val noteMarketing = parcel.readString()
            val hourNote = parcel.readString()

            // Named arguments are mixed with positional ones; the positional arguments must stay
            // in the declared parameter order, so reordering the constructor would require
            // changing this call too.
            return LocationDetails(
                    id,
                    internalId,
                    name = name!!,
                    lat = lat,
                    lng = lng,
                    address1 = address1!!,
                    address2 = address2!!,
                    formattedAddress2 = formattedAddress2!!,
                    city = city!!,
                    state = state!!,
                    zip = zip!!,
                    phone = phone!!,
                    hours = hours,
                    storeTimingUIModel,
                    distanceFrmCurrentLocation,
                    orderedHere,
                    pickUpTime,
                    pickUpTimeString,
                    isPaused,
                    deliveryTime,
                    deliveryTimeString,
                    note,
                    instructions,
                    salesTaxRate,
                    menuInstanceIdPickup,
                    menuInstanceIdDelivery,
                    deliveryFee,
                    hasPickupTips,
                    deliveryUserNote,
                    hasDriveThruPickup,
                    hasCurbside,
                    isPublished,
                    userLat,
                    userLng,
                    noteMarketing,
                    hourNote
            )
        }

        /**
         * Returns an array of nulls that the platform fills in when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<LocationDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationDetails> = Creator()
    }
}
