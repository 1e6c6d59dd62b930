/*
 * Describes a day by its date, short and full names, a DayType and its Slot list. The selection
 * flag sits in a Compose MutableState whose neverEqualPolicy treats every assignment as a change,
 * even when the value is the same. Parcelling writes the fields in order, and createFromParcel
 * reads them back in that order.
 */
package com.welriro.welriro.android.app.ui.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

data class Day(
    val date: String,
    val dayName: String,
    val dayNameFull: String,
    val dayType: DayType,
    val isSelected: MutableState<Boolean> = mutableStateOf(false, neverEqualPolicy()),
    var slots: List<Slot> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(dayName)
        parcel.writeString(dayNameFull)
        // The enum is stored by its name, so DayType.valueOf throws on read if that name no longer
        // matches a constant.
        parcel.writeString(dayType.name)
        parcel.writeValue(isSelected)
        // Slots are written as a count followed by each entry
        parcel.writeInt(slots.size)
        slots.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Day> {

        override fun createFromParcel(parcel: Parcel): Day {
            val date = parcel.readString()!!
            val dayName = parcel.readString()!!
            val dayNameFull = parcel.readString()!!
            val dayType = DayType.valueOf(parcel.readString()!!)
            @Suppress("UNCHECKED_CAST")
            val isSelected = parcel.readValue(Day::class.java.classLoader) as MutableState<Boolean>
            val size = parcel.readInt()
            val slots = ArrayList<Slot>(size)
            // Rebuilds size Slot entries one after another through Slot.CREATOR; a count of zero
            // leaves the list empty.
            for (i in 0 until size) {
                slots.add(Slot.CREATOR.createFromParcel(parcel))
            }
            return Day(date, dayName, dayNameFull, dayType, isSelected, slots)
        }

        override fun newArray(size: Int): Array<Day?> {
            return arrayOfNulls(size)
        }
    }
}
