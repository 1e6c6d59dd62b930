/*
 * Models a delivery time slot as parsed by Gson and passed between Android components as a Parcel.
 * Nullable fields coming from the server are parcelled with a presence flag, while the local
 * isSelected and isAsap flags are always written. The read order in createFromParcel must mirror
 * writeToParcel exactly, or every later field is misread.
 */
package com.welriro.welriro.android.app.ui.location.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys give the JSON names. isSelected and isAsap have no annotation and
 * default to false.
 */
data class Slots(@SerializedName("time")
                 val time: String? = null,
                 @SerializedName("formatted")
                 val formatted: String? = null,
                 @SerializedName("expected_end_at")
                 val expectedEndAt: Long? = null,
                 @SerializedName("expected_at")
                 val expectedAt: Long? = null,
                 @SerializedName("available")
                 val available: Boolean? = null,
                 var isSelected: Boolean = false,
                 var isAsap: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(formatted)
        // Nullable values are written as a presence flag followed by the value
        val expectedEndAt = this.expectedEndAt
        if (expectedEndAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expectedEndAt)
        }
        val expectedAt = this.expectedAt
        if (expectedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expectedAt)
        }
        val available = this.available
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, available = false writes 1 and then 0, while null writes only a single
            // 0.
            parcel.writeInt(if (available) 1 else 0)
        }
        // These two flags are never null, so they take no presence flag, just a 1 or a 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isAsap) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slots> {
        override fun createFromParcel(parcel: Parcel): Slots {
            // When a presence flag reads 0, the field becomes null and no value is consumed, which
            // keeps the following reads aligned.
            return Slots(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Slots?> {
            return arrayOfNulls(size)
        }
    }
}
