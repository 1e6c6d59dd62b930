/*
 * Holds one time slot for display and flattens it into a Parcel so it can pass between Android
 * components. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order
 * and with the same presence flags. A field added to the constructor has to be added to both
 * methods at the same position, or every later value is read from the wrong bytes.
 */
package com.welriro.welriro.android.app.ui.location.models

import android.os.Parcel
import android.os.Parcelable

data class SlotsUIModel(

    val time: String? = null,
    val formatted: String? = null,
    val expectedEndAt: Long? = null,
    val expectedAt: Long? = null,
    val available: Boolean? = null, var isSelected: Boolean = false
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(formatted)
        // Nullable values are preceded by a 0/1 presence flag
        if (expectedEndAt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(expectedEndAt)
        }
        if (expectedAt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(expectedAt)
        }
        if (available == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (available) 1 else 0)
        }
        // isSelected is non-null, so it gets no presence flag: a selected slot writes a single 1.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotsUIModel> {
        override fun createFromParcel(parcel: Parcel): SlotsUIModel {
            return SlotsUIModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SlotsUIModel?> {
            return arrayOfNulls(size)
        }
    }

}
