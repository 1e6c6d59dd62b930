/*
 * Describes one day's opening hours for a service type, as mapped from JSON keys by Gson. The
 * start and end times also appear split into hour, minute and AM/PM text fields. Each constructor
 * parameter defaults to null, and slots defaults to an empty list.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.google.gson.annotations.SerializedName

data class StoreTimingDetails(
    @SerializedName("service_type")
    val serviceType: String? = null,
    @SerializedName("day_of_week")
    val dayOfWeek: Int? = null,
    @SerializedName("day_name")
    val dayName: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("start_time_hour")
    val startTimeHour: String? = null,
    @SerializedName("start_time_minute")
    val startTimeMinute: String? = null,
    @SerializedName("start_time_ampm")
    val startTimeAmPm: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("end_time_hour")
    val endTimeHour: String? = null,
    @SerializedName("end_time_minute")
    val endTimeMinute: String? = null,
    @SerializedName("end_time_ampm")
    val endTimeAmPm: String? = null,
    @SerializedName("slots")
    var slots: List<Slots> = emptyList()
)
