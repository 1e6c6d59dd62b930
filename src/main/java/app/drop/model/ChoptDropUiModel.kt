/*
 * Parcelable UI model for one drop, written to and read from a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: seven strings, four booleans stored as
 * ints, two more strings, then the slot count followed by each SlotDate's own parcel data. Any
 * change on one side must be mirrored on the other, or later reads land on the wrong fields.
 */
package app.drop.model

import android.os.Parcel
import android.os.Parcelable

data class ChoptDropUiModel(
    val dropName: String,
    val forFreeDeliveryText: String,
    val relativeDay: String,
    val day: String,
    val time: String,
    val date: String,
    val deliveryAtTime: String,
    val isExpired: Boolean,
    val isActive: Boolean,
    val wasToday: Boolean,
    val isFutureOrder: Boolean,
    val locationId: String,
    val description: String,
    val slots: List<SlotDate>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(dropName)
        writeString(forFreeDeliveryText)
        writeString(relativeDay)
        writeString(day)
        writeString(time)
        writeString(date)
        writeString(deliveryAtTime)
        // Each boolean is written as 1 or 0, and the reader turns any non-zero int back into true.
        writeInt(if (isExpired) 1 else 0)
        writeInt(if (isActive) 1 else 0)
        writeInt(if (wasToday) 1 else 0)
        writeInt(if (isFutureOrder) 1 else 0)
        writeString(locationId)
        writeString(description)
        // Slot count followed by each slot's own parcel data
        writeInt(slots.size)
        // Each SlotDate writes its own fields, so the reader can rebuild the slots one by one with
        // SlotDate.CREATOR once it has read the count.
        slots.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoptDropUiModel> =
            object : Parcelable.Creator<ChoptDropUiModel> {
                override fun createFromParcel(source: Parcel): ChoptDropUiModel {
                    return source.run {
                        // Arguments follow the write order exactly. Every string is forced
                        // non-null with !!, so a null string in the parcel makes reading throw
                        // NullPointerException. A count of 0 gives an empty slot list.
                        ChoptDropUiModel(
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readInt() != 0,
                            readInt() != 0,
                            readInt() != 0,
                            readInt() != 0,
                            readString()!!,
                            readString()!!,
                            List(readInt()) { SlotDate.CREATOR.createFromParcel(this) },
                        )
                    }
                }

                // Returns an array of nulls of the requested size for the Parcelable framework to
                // fill.
                override fun newArray(size: Int): Array<ChoptDropUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
