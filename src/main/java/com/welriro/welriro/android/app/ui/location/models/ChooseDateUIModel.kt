/*
 * Holds one selectable date entry and makes it Parcelable by hand. writeToParcel writes the eight
 * fields in their declared order, and CREATOR reads them back in that same order, so any change on
 * one side must be made on the other.
 */
package com.welriro.welriro.android.app.ui.location.models

import android.os.Parcel
import android.os.Parcelable

data class ChooseDateUIModel(
    val weekDay: String,
    val weekDayFullName: String,
    val dayOfWeek: Int,
    val date: String,
    val dateIndex: Int,
    var isSelected: Boolean = false,
    var isToday: Boolean = false,
    var isTomorrow: Boolean = false
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseDateUIModel> = object : Parcelable.Creator<ChooseDateUIModel> {
            override fun createFromParcel(source: Parcel): ChooseDateUIModel {
                // Reads must follow the exact write order. A null string in the parcel fails at
                // its !! assertion.
                return ChooseDateUIModel(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChooseDateUIModel?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.weekDay)
        dest.writeString(this.weekDayFullName)
        dest.writeInt(this.dayOfWeek)
        dest.writeString(this.date)
        dest.writeInt(this.dateIndex)
        // The three flags travel as ints, 1 for true and 0 for false; on reading, any non-zero
        // value counts as true.
        dest.writeInt(if (this.isSelected) 1 else 0)
        dest.writeInt(if (this.isToday) 1 else 0)
        dest.writeInt(if (this.isTomorrow) 1 else 0)
    }

}
