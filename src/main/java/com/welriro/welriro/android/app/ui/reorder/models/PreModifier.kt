/*
 * Holds an ordered option's pre-modifier and makes it Parcelable by writing and reading its two
 * nullable strings in a fixed order.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The pre-modifier of an ordered option, such as a dressing's "light" or "extra".
 */
data class PreModifier(
    @SerializedName("internal_id") var internalId: String? = null,
    @SerializedName("name") var name: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(internalId)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreModifier> {
            // Reads internalId, then name, in the order writeToParcel writes them; changing the
            // order on only one side would swap the two fields.
            override fun createFromParcel(parcel: Parcel) = PreModifier(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<PreModifier>(size)
        }
    }
}
