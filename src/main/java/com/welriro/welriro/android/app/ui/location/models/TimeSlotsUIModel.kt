/*
 * Holds the list of Day values shown as time slots, in order.
 */
package com.welriro.welriro.android.app.ui.location.models

data class TimeSlotsUIModel(
    val dayTimeSlots: List<Day>
)
