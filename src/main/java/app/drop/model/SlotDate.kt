/*
 * Parcelable model for one delivery slot date, written and read by hand in one fixed order. The
 * order is a long of epoch seconds, two strings, two booleans stored as 1/0 ints, three
 * preformatted date strings, and finally the DayType enum by name.
 */
package app.drop.model

import android.os.Parcel
import android.os.Parcelable
import com.welriro.welriro.android.app.ui.location.models.DayType

data class SlotDate(
    val dateEpochSeconds: Long,
    val slotName: String,
    val dayName: String,
    val wasSameDay: Boolean,
    val isFutureDate: Boolean,
    val yyyy_MM_dd : String,
    val EEE_MMM_dd : String,
    val EEEE_MMM_dd : String,
    val dayType : DayType
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(dateEpochSeconds)
        writeString(slotName)
        writeString(dayName)
        // Any non-zero int reads back as true.
        writeInt(if (wasSameDay) 1 else 0)
        writeInt(if (isFutureDate) 1 else 0)
        writeString(yyyy_MM_dd)
        writeString(EEE_MMM_dd)
        writeString(EEEE_MMM_dd)
        // The enum is stored by its name, so renaming a DayType constant breaks reading parcels
        // written before the rename. Reading uses DayType.valueOf, which throws
        // IllegalArgumentException for an unknown name.
        writeString(dayType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotDate> =
            object : Parcelable.Creator<SlotDate> {
                override fun createFromParcel(source: Parcel): SlotDate {
                    return source.run {
                        SlotDate(
                            readLong(),
                            readString()!!,
                            readString()!!,
                            readInt() != 0,
                            readInt() != 0,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            DayType.valueOf(readString()!!)
                        )
                    }
                }

                override fun newArray(size: Int): Array<SlotDate?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
