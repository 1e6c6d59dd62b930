/*
 * Holds one location's pickup and delivery details. Gson reads it from JSON using the serialized
 * names, and Android passes it between components as a Parcelable. writeToParcel writes every
 * field in a fixed order, and the nested Creator reads them back in exactly that order, so any
 * field added, removed or reordered must change on both sides together. Nullable numbers are
 * written as a 0/1 flag, followed by the value only when it is present. The companion CREATOR is
 * the field Android looks up to rebuild an instance.
 */
package com.welriro.welriro.android.app.util

import android.os.Parcel
import android.os.Parcelable

import com.welriro.welriro.android.app.ui.location.models.InstructionUiModel
import com.google.gson.annotations.SerializedName

/**
 * hasDriveThruPickup and hasCurbside are Int rather than Boolean and are parcelled as raw ints.
 * lat and lng are the only mutable properties.
 */
data class CurrentLocationInfo(
    @SerializedName("id")
    val id:Int,
    @SerializedName("locationId")
    val locationId:Int,
    @SerializedName("deliveryLocationId")
    val deliveryLocationId:Int? = null,
    @SerializedName("salesTaxRate")
    val salesTaxRate: String,
    @SerializedName("menuInstanceId")
    val menuInstanceId:Int,
    @SerializedName("isPickup")
    val isPickup:Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("deliveryFee")
    val deliveryFee: Int,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("zip")
    val zip: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("deliveryNote")
    val deliveryNote: String,
    @SerializedName("addressLine1")
    val addressLine1: String,
    @SerializedName("addressLine2")
    val addressLine2: String,
    @SerializedName("instructionList")
    val instructionList: List<InstructionUiModel>,
    @SerializedName("showPickupTips")
    val showPickupTips: Boolean,
    @SerializedName("pickupDelayTimeString")
    val pickupDelayTimeString: String,
    @SerializedName("pickupDelayTime")
    val pickupDelayTime: Int,
    @SerializedName("deliveryDelayTimeString")
    val deliveryDelayTimeString: String,
    @SerializedName("deliveryDelayTime")
    val deliveryDelayTime: Int,
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("deliveryTime")
    val deliveryTime: Long,
    @SerializedName("hasDriveThruPickup")
    val hasDriveThruPickup:Int = 0,
    @SerializedName("hasCurbside")
    val hasCurbside:Int = 0,
    @SerializedName("userLat")
    val userLat:Double? = null,
    @SerializedName("userLng")
    val userLng:Double? = null
):Parcelable {
    // Returning 0 means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(locationId)
        // A null id writes the single int 0. A present id writes the flag and then the value, so
        // 42 becomes 1 followed by 42. createFromParcel reads the second int only when the flag is
        // nonzero.
        if (deliveryLocationId == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deliveryLocationId)
        }
        // Strings are written as they are. The reader applies !! to each one, so a null read back
        // here would throw during unparcelling.
        out.writeString(salesTaxRate)
        out.writeInt(menuInstanceId)
        // Booleans go out as 1 or 0. The reader treats any nonzero int as true.
        out.writeInt(if (isPickup) 1 else 0)
        out.writeString(name)
        out.writeInt(deliveryFee)
        out.writeString(city)
        out.writeString(state)
        out.writeString(zip)
        out.writeString(note)
        out.writeString(deliveryNote)
        out.writeString(addressLine1)
        out.writeString(addressLine2)
        // List size first, then each element
        out.writeInt(instructionList.size)
        for (value in instructionList) {
            // Each element writes its own layout. The reader rebuilds elements with
            // InstructionUiModel.CREATOR, so that class alone defines the element format.
            value.writeToParcel(out, flags)
        }
        out.writeInt(if (showPickupTips) 1 else 0)
        out.writeString(pickupDelayTimeString)
        out.writeInt(pickupDelayTime)
        out.writeString(deliveryDelayTimeString)
        out.writeInt(deliveryDelayTime)
        // Coordinates are written with no null flag because they are non-null and default to 0.0.
        out.writeDouble(lat)
        out.writeDouble(lng)
        out.writeString(phone)
        out.writeLong(deliveryTime)
        out.writeInt(hasDriveThruPickup)
        out.writeInt(hasCurbside)
        // userLat and userLng each carry their own flag, so either one can be absent. For example,
        // userLat 1.5 with userLng null writes 1, 1.5, 0.
        if (userLat != null) {
            out.writeInt(1)
            out.writeDouble(userLat)
        } else {
            out.writeInt(0)
        }
        if (userLng != null) {
            out.writeInt(1)
            out.writeDouble(userLng)
        } else {
            out.writeInt(0)
        }
    }

    // Reads must mirror writeToParcel one for one. A single missing or extra read shifts every
    // later field onto the wrong bytes.
    class Creator : Parcelable.Creator<CurrentLocationInfo> {
        override fun createFromParcel(parcel: Parcel): CurrentLocationInfo {
            val id = parcel.readInt()
            val locationId = parcel.readInt()
            // The flag is read first, and the value int is consumed only when the flag is not 0.
            val deliveryLocationId = if (parcel.readInt() == 0) null else parcel.readInt()
            val salesTaxRate = parcel.readString()!!
            val menuInstanceId = parcel.readInt()
            val isPickup = parcel.readInt() != 0
            val name = parcel.readString()!!
            val deliveryFee = parcel.readInt()
            val city = parcel.readString()!!
            val state = parcel.readString()!!
            val zip = parcel.readString()!!
            val note = parcel.readString()!!
            val deliveryNote = parcel.readString()!!
            val addressLine1 = parcel.readString()!!
            val addressLine2 = parcel.readString()!!
            // The stored count drives repeat. A count of 0 yields an empty mutable list.
            val instructionListSize = parcel.readInt()
            val instructionList = mutableListOf<InstructionUiModel>()
            repeat(instructionListSize) {
                instructionList += InstructionUiModel.CREATOR.createFromParcel(parcel)
            }
            val showPickupTips = parcel.readInt() != 0
            val pickupDelayTimeString = parcel.readString()!!
            val pickupDelayTime = parcel.readInt()
            val deliveryDelayTimeString = parcel.readString()!!
            val deliveryDelayTime = parcel.readInt()
            val lat = parcel.readDouble()
            val lng = parcel.readDouble()
            val phone = parcel.readString()!!
            val deliveryTime = parcel.readLong()
            // This local is passed to the constructor as hasDriveThruPickup.
            val hasDriveThru = parcel.readInt()
            val hasCurbside = parcel.readInt()
            // These reads follow the same flag-then-value rule as deliveryLocationId, one flag per
            // coordinate.
            val userLat = if (parcel.readInt() == 0) null else parcel.readDouble()
            val userLng = if (parcel.readInt() == 0) null else parcel.readDouble()
            return CurrentLocationInfo(
                id = id,
                locationId = locationId,
                deliveryLocationId = deliveryLocationId,
                salesTaxRate = salesTaxRate,
                menuInstanceId = menuInstanceId,
                isPickup = isPickup,
                name = name,
                deliveryFee = deliveryFee,
                city = city,
                state = state,
                zip = zip,
                note = note,
                deliveryNote = deliveryNote,
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                instructionList = instructionList,
                showPickupTips = showPickupTips,
                pickupDelayTimeString = pickupDelayTimeString,
                pickupDelayTime = pickupDelayTime,
                deliveryDelayTimeString = deliveryDelayTimeString,
                deliveryDelayTime = deliveryDelayTime,
                lat = lat,
                lng = lng,
                phone = phone,
                deliveryTime = deliveryTime,
                hasDriveThruPickup = hasDriveThru,
                hasCurbside = hasCurbside,
                userLat = userLat,
                userLng = userLng
            )
        }

        /**
         * Android uses this when unparcelling arrays. It returns size null slots for the platform
         * to fill.
         */
        override fun newArray(size: Int): Array<CurrentLocationInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentLocationInfo> = Creator()
    }
}
