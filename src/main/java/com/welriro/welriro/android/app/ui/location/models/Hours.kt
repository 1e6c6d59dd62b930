/*
 * Gson-mapped opening hours for one service type and weekday, with start and end times given whole
 * and split into hour, minute and AM/PM parts, plus their slots.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.google.gson.annotations.SerializedName

data class Hours(
    @SerializedName("service_type")
    var serviceType: String? = null,
    @SerializedName("day_of_week")
    var dayOfWeek: Int? = null,
    @SerializedName("day_name")
    var dayName: String? = null,
    @SerializedName("start_time")
    var startTime: String? = null,
    @SerializedName("start_time_hour")
    var startTimeHour: String? = null,
    @SerializedName("start_time_minute")
    var startTimeMinute: String? = null,
    @SerializedName("start_time_ampm")
    var startTimeAmpm: String? = null,
    @SerializedName("end_time")
    var endTime: String? = null,
    @SerializedName("end_time_hour")
    var endTimeHour: String? = null,
    @SerializedName("end_time_minute")
    var endTimeMinute: String? = null,
    @SerializedName("end_time_ampm")
    var endTimeAmpm: String? = null,
    @SerializedName("slots")
    var slots: ArrayList<Slots> = arrayListOf(),
    var locationID: Int = -1,
    ) {
    /**
     * Declared in the class body, so id is left out of equals, hashCode, toString and copy.
     */
    var id: Int = 0
}
