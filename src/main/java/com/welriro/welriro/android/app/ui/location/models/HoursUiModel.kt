/*
 * Holds one service's opening hours for a location. On construction it compares the start and end
 * times with the current time to derive a status line, a colour resource and a closed flag.
 * Because init runs on every construction, including copy() and rebuilding from a Parcel, these
 * derived fields can replace the values that were passed in. writeToParcel and CREATOR must keep
 * the same field order.
 */
package com.welriro.welriro.android.app.ui.location.models

import android.os.Parcel
import android.os.Parcelable
import com.welriro.welriro.android.app.R

data class HoursUiModel(
    val serviceType: ServiceType,
    var dayOfWeek: Int? = -1,
    var dayName: String? = null,
    val startTime: String? = null,
    val startTimeHour: String? = null,
    val startTimeMinute: String? = null,
    val startTimeAmPm: String? = null,
    val endTime: String? = null,
    val endTimeHour: String? = null,
    val endTimeMinute: String? = null,
    val endTimeAmPm: String? = null,
    val slots: List<SlotsUIModel>? = null,
    var displayShopTiming: String? = null,
    var color: Int = R.color.chopt_label_green,
    var isClosed: Boolean = true
) : Parcelable {

    /**
     * Runs after all properties are assigned, so the derivation sees the final startTime and
     * endTime and may overwrite color and isClosed.
     */
    init {
        displayShopTiming = convertToDisplayTime()
    }

    /**
     * Returns an empty string, leaving color and isClosed as passed in, in these cases: either
     * time is null, either time fails to convert, or the current time is neither before the start
     * nor strictly between start and end. For example, exactly at the start time gives an empty
     * string.
     */
    private fun convertToDisplayTime(): String {
        return if (endTime != null && startTime != null) {
            val currentDate = getCurrentTime()
            val endDate = convertStringToTime(endTime)?.time
            val startDate = convertStringToTime(startTime)?.time
            if (startDate != null && endDate != null) {
                if (currentDate < startDate) { //it isn't open yet
                    isClosed = true
                    color = R.color.red200
                    "Closed • Opens at ${getFormattedTime(startDate)}"
                }
                else if (currentDate > startDate && currentDate < endDate) { //it is open
                    val timeDiff = getTimeDiff(endDate, currentDate)
                    // A getTimeDiff result above 60 gives the green "Open until" line; 60 or less
                    // gives the orange "Closing Soon" line.
                    if (timeDiff > 60) {
                        isClosed = false
                        color = R.color.chopt_label_green
                        "Open until ${getFormattedTime(endDate)}"
                    } else {
                        isClosed = false
                        color = R.color.orange200
                        "Closing Soon at ${getFormattedTime(endDate)}"
                    }
                } else { //it is closed
                    ""
                }
            } else ""
        } else ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(serviceType.name)
        // A 0/1 marker precedes the Int so that null survives the round trip; CREATOR reads the
        // marker before the value.
        if (dayOfWeek == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(dayOfWeek!!)
        }
        writeString(dayName)
        writeString(startTime)
        writeString(startTimeHour)
        writeString(startTimeMinute)
        writeString(startTimeAmPm)
        writeString(endTime)
        writeString(endTimeHour)
        writeString(endTimeMinute)
        writeString(endTimeAmPm)
        // Slots are written as a marker, then a count, then each slot's own parcel form, which
        // CREATOR reads back through SlotsUIModel.CREATOR.
        if (slots == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(slots.size)
            for (slot in slots) {
                slot.writeToParcel(this, flags)
            }
        }
        writeString(displayShopTiming)
        writeInt(color)
        writeInt(if (isClosed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HoursUiModel> {
            override fun createFromParcel(parcel: Parcel): HoursUiModel = with(parcel) {
                // Arguments are read in writeToParcel's order, and the service type is restored
                // from its name. The restored displayShopTiming, color and isClosed are recomputed
                // by init whenever both times convert.
                HoursUiModel(
                    ServiceType.valueOf(readString()!!),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<SlotsUIModel>(size)
                        repeat(size) { list.add(SlotsUIModel.CREATOR.createFromParcel(this)) }
                        list
                    },
                    readString(),
                    readInt(),
                    readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HoursUiModel?> = arrayOfNulls(size)
        }
    }
}
