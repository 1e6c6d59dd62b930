/*
 * Parses and formats times of day and picks which HoursUiModel entry to show for a day of the
 * week. Times are parsed without a date, so all compared values fall on the same epoch day and
 * only the clock time matters. getHour returns today's entry while it is still open. Otherwise
 * getNextHours tries tomorrow's entry, then getNextHour's pick of another day, and marks whichever
 * it returns as closed in place.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.welriro.welriro.android.app.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns null when the text doesn't start with an HH:mm:ss time.
 */
fun convertStringToTime(time: String): Date? {
    val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    return try {
        sdf.parse(time)
    } catch (e: ParseException) {
        null
    }
}

fun convertStringToTimeWithAmPm(time: String): Date? {
    val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
    return try {
        sdf.parse(time)
    } catch (e: ParseException) {
        null
    }
}

/**
 * Formatting and reparsing drops today's date, so the result compares directly with values from
 * convertStringToTime; the !! throws if the reparse yields null.
 */
internal fun getCurrentTime(): Long {
    val currentTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(
        Date()
    )
    return convertStringToTime(currentTime)?.time!!
}

/**
 * For 21:05 this gives "9:05pm" in an English locale.
 */
internal fun getFormattedTime(time: Long): String {
    val currentTime = SimpleDateFormat("h:mmaa", Locale.getDefault()).format(
        time
    ).lowercase()
    return currentTime
}

/**
 * Integer division truncates toward zero, so 90,000 ms gives 1 minute and a negative span gives a
 * negative count.
 */
internal fun getTimeDiff(openingTime: Long, currentTime: Long): Long {
    return (openingTime - currentTime) / (60 * 1000)
}

internal fun getHour(currentDayOfWeek: Int, filteredHours: List<HoursUiModel>): HoursUiModel? {
    // Day 0 is looked up as day 7
    var dayOfWeek = currentDayOfWeek
    if (dayOfWeek == 0)
        dayOfWeek = 7
    val filteredItem = filteredHours.find { it.dayOfWeek == dayOfWeek }
    return if (filteredItem != null) {
        // An entry with no end time, or one whose end time fails to parse, yields null rather than
        // a fallback.
        filteredItem.endTime?.let {
            val currentTime = getCurrentTime()
            val endTime = convertStringToTime(it)?.time
            if (endTime != null) {
                // At 22:00 against an end of 21:00 the shop has closed for today, so the next
                // opening is shown instead.
                if (currentTime > endTime) {
                    getNextHours(
                        dayOfWeek,
                        filteredHours
                    )
                } else
                    filteredItem
            } else null
        }
    } else
        getNextHours(dayOfWeek, filteredHours)
}

private fun getNextHours(currentDayOfWeek: Int, filteredHours: List<HoursUiModel>): HoursUiModel? {
    var newHour = getTomorrowHour(currentDayOfWeek ,filteredHours)
    return if (newHour != null) {
        newHour
    } else {
        newHour = getNextHour(currentDayOfWeek, filteredHours)
        newHour
    }
}

fun getTomorrowHour(currentDayOfWeek: Int, filteredHours: List<HoursUiModel>): HoursUiModel? {
    val tomorrowHoursItem = filteredHours.find {
        // Days below 7 advance by one, and 7 or above wrap to 1.
        val tomorrowDayOfWeek = if (currentDayOfWeek < 7) currentDayOfWeek + 1 else 1
        it.dayOfWeek == tomorrowDayOfWeek
    }
    // A missing or unparseable start time gives null, which lets getNextHours try getNextHour.
    return if (tomorrowHoursItem != null && tomorrowHoursItem.startTime != null) {
        val startTime = convertStringToTime(tomorrowHoursItem.startTime!!)?.time
        if (startTime != null) {
            tomorrowHoursItem.displayShopTiming =
                "Closed • Opens tomorrow at ${getFormattedTime(startTime)}"
            tomorrowHoursItem.color = R.color.red200
            tomorrowHoursItem.isClosed = true
            tomorrowHoursItem
        } else {
            null
        }
    } else null
}

fun getNextHour(currentDayOfWeek: Int, filteredHours: List<HoursUiModel>): HoursUiModel? {
    // Takes the first later day in list order, else the first earlier day, so day 5 with list [6,
    // 2] picks 6; today itself is never chosen.
    val nextHoursItem = filteredHours.find { it.dayOfWeek != null && (it.dayOfWeek ?: -1) > currentDayOfWeek } ?: filteredHours.find { it.dayOfWeek != null && (it.dayOfWeek ?: -1) < currentDayOfWeek }
    return if (nextHoursItem != null && nextHoursItem.startTime != null) {
        val startTime = convertStringToTime(nextHoursItem.startTime!!)?.time
        if (startTime != null) {
            nextHoursItem.displayShopTiming =
                "Closed • Opens ${nextHoursItem.dayName} at ${getFormattedTime(startTime)}"
            nextHoursItem.color = R.color.red200
            nextHoursItem.isClosed = true
            nextHoursItem
        } else {
            null
        }
    } else null
}
