/*
 * Describes one selectable time slot and lets it travel through an Android Parcel. Selection is
 * held as Compose state, so UI that reads isSelected recomposes when it changes. writeToParcel and
 * createFromParcel must list the fields in the same order, with booleans stored as ints.
 */
package com.welriro.welriro.android.app.ui.location.models

import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import android.os.Parcel
import android.os.Parcelable

data class Slot(val timeInSeconds: Long,
                val formattedTime: String,
                val isSelected: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
                val isAsapSlot: Boolean = false,
                val isExpressSlot: Boolean = false,
                val formattedExpressTime: String = "",
                val shouldStrikeTime: Boolean = false) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeInSeconds)
        parcel.writeString(formattedTime)
        // The state holder itself is written as a generic value, not its Boolean, and
        // createFromParcel reads it back as one object.
        parcel.writeValue(isSelected)
        // Booleans are stored as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isAsapSlot) 1 else 0)
        parcel.writeInt(if (isExpressSlot) 1 else 0)
        parcel.writeString(formattedExpressTime)
        parcel.writeInt(if (shouldStrikeTime) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slot> {
        /**
         * readValue returns Any?, so the cast to the state type cannot be checked at compile time.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Slot {
            return Slot(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readValue(Slot::class.java.classLoader) as m0_2<Boolean>,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Slot?> {
            return arrayOfNulls(size)
        }
    }
}
