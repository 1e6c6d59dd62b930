package com.welriro.welriro.android.app.ui.reorder.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The restaurant an order was placed at.
 */
data class Location(
    @SerializedName("id") var id: Int? = null,
    /** The restaurant's coordinates and street address as the server sends them with an order. */
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("address1") val address1: String? = null,
) : Parcelable {
    /** The location's id, under the name the home screen reads. */
    val internalId: Int? get() = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
        parcel.writeString(address1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel) = Location(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readString(),
            )
            override fun newArray(size: Int) = arrayOfNulls<Location>(size)
        }
    }
}
