/*
 * Converts server timestamps, given as strings or epoch seconds, into Date values and display
 * strings, and builds lists of delivery slots for recurring drops. The string parsers read input
 * as UTC and most formatters print in the device's default zone; on a parse failure they fall back
 * to the current time or an empty string. getChoptDropSlotDate walks forward from now over the
 * active weekdays and turns each date that passes its cut-off into a SlotDate through toSlotDate,
 * which takes its TODAY/TOMORROW label from toSlotName. The class keeps no state, and its results
 * depend on the device clock, zone and locale.
 */
package com.welriro.welriro.android.app.util

import android.text.format.DateUtils
import annotations.Marked
import com.welriro.welriro.android.app.ui.location.models.DayType
import app.drop.model.SlotDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUtil {
    
    /**
     * The pattern needs the literal text ".000000Z" after the seconds. Null or empty input, a
     * parse failure or a null parse result all return the current time, and a parse failure is
     * also logged.
     */
    fun getPlacedOrderTime(date: String?): Date {
        try {
            return if (date != null && date.isNotEmpty()) {
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", Locale.getDefault())
                simpleDateFormat.timeZone = TimeZone.getTimeZone(ZoneOffset.UTC.id)
                simpleDateFormat.parse(date) ?: Date()
            } else {
                Date()
            }
        } catch (e: ParseException) {
            LogUtil.e(TAG, e.message ?: "", e)
        }
        return Date()
    }

    /**
     * Parses as UTC, then prints only yyyy-MM-dd in the device zone, so near midnight the day
     * shown can differ from the UTC day. Empty or unparseable input gives "".
     */
    fun getPlacedOrderTimeFormatted(date: String?): String {
        try {
            return if (date != null && date.isNotEmpty()) {
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", Locale.getDefault())
                simpleDateFormat.timeZone = TimeZone.getTimeZone(ZoneOffset.UTC.id)
                val parsedDate = simpleDateFormat.parse(date)
                val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                simpleDateFormat1.timeZone = TimeZone.getDefault()
                if (parsedDate != null) {
                    simpleDateFormat1.format(parsedDate)
                } else {
                    ""
                }
            } else {
                ""
            }
        } catch (e: ParseException) {
            LogUtil.e(TAG, e.message ?: "", e)
        }
        return ""
    }

    fun isToday(date: Date): Boolean {
        return DateUtils.isToday(date.time)
    }

    /**
     * Goes through getPlacedOrderTime, so empty or unparseable text falls back to now and
     * therefore counts as today.
     */
    fun isToday(dateStr: String): Boolean {
        return isToday(date = getPlacedOrderTime(dateStr))
    }

    /**
     * The value is treated as epoch seconds, not milliseconds.
     */
    fun isToday(timeStamp: Long): Boolean {
        return isToday(date = getPlacedOrderTime(timeStamp))
    }

    /**
     * Epoch seconds are multiplied by 1000 because Date takes milliseconds; for example, 90
     * becomes 90000 ms. Null gives the current time.
     */
    fun getPlacedOrderTime(date: Long?): Date {
        try {
            return if (date != null){
                Date(date * 1000)
            } else {
                Date()
            }
        } catch (e: ParseException) {
            LogUtil.e(TAG, e.message ?: "", e)
        }
        return Date()
    }


    /**
     * Prints epoch seconds as yyyy-MM-dd in the device zone; null gives "".
     */
    fun getPlacedOrderTimeFormatted(date: Long?): String {
        try {
            return if (date != null) {
                val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                simpleDateFormat1.timeZone = TimeZone.getDefault()
                simpleDateFormat1.format(Date(date * 1000))
            } else {
                ""
            }
        } catch (e: ParseException) {
            LogUtil.e(TAG, e.message ?: "", e)
        }
        return ""
    }

    private fun toSlotDate(
        dateTime: LocalDateTime,
        now: LocalDateTime,
        currentDayOfWeek: DayOfWeek,
        containsToday: Boolean,
        deliveryTime: String
    ): SlotDate {
        // True only for a slot on a weekday other than today's that lies after now. It feeds both
        // isFutureDate and wasSameDay.
        val todayExcluded = dateTime.dayOfWeek != currentDayOfWeek && dateTime.isAfter(now)
        // The delivery time of day is placed on the slot's date and read as UTC wall-clock time,
        // not device time. For example, "12:00" gives 12:00 UTC of that day in seconds.
        val epochSeconds = LocalTime.parse(deliveryTime).atDate(dateTime.toLocalDate())
            .toEpochSecond(ZoneOffset.UTC)
        val slotName = dateTime.toSlotName()
        return SlotDate(
            dateEpochSeconds = epochSeconds,
            slotName = slotName,
            dayName = dateTime.dayOfWeek?.getDisplayName(TextStyle.FULL, Locale.getDefault()) ?: "NA",
            wasSameDay = containsToday && todayExcluded,
            isFutureDate = todayExcluded,
            yyyy_MM_dd = dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
            EEE_MMM_dd = dateTime.format(DateTimeFormatter.ofPattern("EEE, MMM dd")),
            EEEE_MMM_dd = dateTime.format(DateTimeFormatter.ofPattern("EEEE, MMM dd")),
            dayType = when (slotName) {
                TODAY -> DayType.TODAY
                TOMORROW -> DayType.TOMORROW
                else -> DayType.FUTURE
            }
        )
    }

    /**
     * Compares against a fresh LocalDate.now(). Dates after tomorrow get the full English month
     * name and the day number, uppercased.
     */
    private fun LocalDateTime.toSlotName(): String {
        val currentDate = LocalDate.now()
        val targetDate = toLocalDate()
        return when (targetDate) {
            currentDate -> TODAY
            currentDate.plusDays(1) -> TOMORROW
            else -> format(DateTimeFormatter.ofPattern("MMMM d", Locale.ENGLISH)).uppercase()
        }
    }

    /**
     * Formats in the same UTC pattern that getPlacedOrderTime(String) parses, so its output parses
     * back through that method.
     */
    fun convertSecondsToUTCDateTime(seconds: Long): String {
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone(ZoneOffset.UTC.id)
        return simpleDateFormat.format(Date(seconds * 1000))
    }

    /**
     * Matching ignores case but needs three-letter codes. Any other text, including full day
     * names, maps to Sunday.
     */
    fun dayOfWeekFromName(dayName: String): DayOfWeek {
        return when (dayName.lowercase()) {
            "mon" -> DayOfWeek.MONDAY
            "tue" -> DayOfWeek.TUESDAY
            "wed" -> DayOfWeek.WEDNESDAY
            "thu" -> DayOfWeek.THURSDAY
            "fri" -> DayOfWeek.FRIDAY
            "sat" -> DayOfWeek.SATURDAY
            "sun" -> DayOfWeek.SUNDAY
            else -> DayOfWeek.SUNDAY
        }
    }
    
    @Marked
    fun getChoptDropDeliveryMessage(
        deliveryTime: String,
        activeDays: List<String>,
        deliveryAt: Long
    ): String {
        // Examples: with no active days, "09:30" and deliveryAt give "09:30AM on M/d" in UTC.
        // Seven entries give "everyday". ["mon","wed"] gives "09:30AM every Monday and Wednesday",
        // and three or more names are joined with ", ". Unknown codes pass through as they are.
        // The AM/PM text depends on the locale.
        return buildString {
            append(toClockTime(deliveryTime))
            append(' ')
            append(
                if (activeDays.isEmpty()) {
                    "on ${toDayAndMonth(deliveryAt)}"
                } else if (activeDays.size == 7) {
                    "everyday"
                } else {
                    "every ${
                        activeDays.map {
                            when (it) {
                                "mon" -> "Monday"
                                "tue" -> "Tuesday"
                                "wed" -> "Wednesday"
                                "thu" -> "Thursday"
                                "fri" -> "Friday"
                                "sat" -> "Saturday"
                                "sun" -> "Sunday"
                                else -> it
                            }
                        }.joinToString(
                            separator = if (activeDays.size == 2) " and " else ", "
                        )
                    }"
                }
            )
        }
    }

    fun getChoptDropSlotDate(
        endTime: String,
        activeDays: List<String>,
        expiredAtEpoch: Long,
        numberOfSlots: Int = 5,
        deliveryTime: String
    ): List<SlotDate> {
        val now = LocalDateTime.now()
        val localTime = LocalTime.parse(endTime)
        // The cut-off is endTime today, moved to tomorrow if it has already passed. Slots must
        // fall strictly after it.
        var endDateTime = LocalDateTime.of(now.toLocalDate(), localTime)
        // The expiry is turned into device-zone wall-clock time, and it is compared as a UTC
        // wall-clock value at the final filter.
        val expired = Instant.ofEpochSecond(expiredAtEpoch).atZone(ZoneId.systemDefault()).toLocalDateTime()
        val currentDayOfWeek = LocalDateTime.now().dayOfWeek
        if (endDateTime.isBefore(now)) {
            endDateTime = endDateTime.plusDays(1)
        }
        val finalSlots = mutableListOf<SlotDate>()
        var startDate = LocalDateTime.now()
        var containsToday = false
        var remainingSlots = numberOfSlots
        // Each pass maps every active day to its next-or-same date from startDate, keeps those
        // after the cut-off, sorts them and adds all of them. The count is therefore used up in
        // whole passes. An empty activeDays list returns an empty list.
        while (remainingSlots > 0 && activeDays.isNotEmpty()) {
            val slots = activeDays
                .map { dayOfWeekFromName(it).apply {
                    if (currentDayOfWeek == this) containsToday = true
                } }
                .map { it to startDate.with(TemporalAdjusters.nextOrSame(it)) }
                .filterNotNull()
                .map { it.second  }
                .filter { it.isAfter(endDateTime) }
                .sorted()

            finalSlots.addAll(slots.map { toSlotDate(it, now, currentDayOfWeek, containsToday, deliveryTime) })
            remainingSlots -= slots.size
            if (remainingSlots > 0) {
                // The next pass starts the day after the latest slot, so dates are not repeated.
                // If no slot was kept, it moves on by one day.
                startDate = slots.lastOrNull()?.plusDays(1) ?: startDate.plusDays(1)
            }

        }

        // Keeps only slots whose delivery seconds are strictly before the expiry. Both sides are
        // wall-clock times read as UTC.
        return finalSlots.toList().filter { it.dateEpochSeconds < expired.toEpochSecond(ZoneOffset.UTC) }
    }

    /**
     * Whole seconds; the milliseconds are truncated.
     */
    fun getCurrentTimeSeconds() = System.currentTimeMillis() / 1000L

    fun getCurrentYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    fun getExpiryFormattedDateTime(timeInSeconds: Int?): String {
        var formattedExpiryTime = ""
        if (timeInSeconds != null) {
            // The 1000L makes the product a Long, so large Int seconds do not overflow. Null input
            // gives "".
            val date = Date(timeInSeconds * 1000L)
            val sdf = SimpleDateFormat("MM-dd-yy", Locale.getDefault())
            val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
            formattedExpiryTime = "Expires ${sdf.format(date)} at ${timeFormat.format(date)}"
        }

        return formattedExpiryTime
    }


    /**
     * Parses yyyy-MM-dd with the default locale and zone, then reformats it with the caller's
     * pattern. Empty or unparseable input gives "".
     */
    fun getFormattedDate(originalDay: String, format: String): String {

        var formattedDate = ""
        if (originalDay.isNotEmpty()) {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val date = dateFormat.parse(originalDay)
                date?.let {
                    formattedDate = SimpleDateFormat(format).format(date)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return formattedDate

    }

    fun getFormattedTime(seconds: Long?, bufferTime: Int = 0, format: String): String {
        val format = SimpleDateFormat(format)
        return try {
            // Round-tripping through the pattern keeps only the fields the pattern holds. Example:
            // "hh:mm a" at 10:50 with a bufferTime of 15 gives "11:05 AM". Any exception,
            // including a bad pattern, gives "".
            val orderTime = seconds?.let { format.format(Date(it * 1000)) }
            val date = orderTime?.let { format.parse(orderTime) }
            var cal = Calendar.getInstance()
            if (date != null) {
                cal.time = date
                cal.add(Calendar.MINUTE, bufferTime)
                return format.format(cal.time).uppercase()
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getFormattedTimeForMillis(
        milliSeconds: Long?,
        bufferTime: Int = 0,
        format: String
    ): String {
        val format = SimpleDateFormat(format)
        return try {
            // Works like getFormattedTime but takes milliseconds and does not uppercase the
            // result.
            val normaliseTime = milliSeconds?.let { format.format(Date(it)) }
            val date = normaliseTime?.let { format.parse(normaliseTime) }
            var cal = Calendar.getInstance()
            if (date != null) {
                cal.time = date
                cal.add(Calendar.MINUTE, bufferTime)
                return format.format(cal.time) ?: ""
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The current hour, 0 to 23, in the device zone.
     */
    fun getHoursIn24HoursFormat(): Int = SimpleDateFormat(
        "HH",
        Locale.getDefault()
    ).format(Date()).toInt()

    fun getRewardExpiryTime(date: String?): String {
        var formattedDate = ""
        try {
            if (date != null) {
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                simpleDateFormat.timeZone = TimeZone.getTimeZone(ZoneOffset.UTC.id)
                val parsedDate = simpleDateFormat.parse(date)
                val simpleDateFormat1 =
                    SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                simpleDateFormat1.timeZone = TimeZone.getDefault()
                if (parsedDate != null) {
                    formattedDate = simpleDateFormat1.format(parsedDate)
                }

            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return formattedDate
    }

    fun isScheduledOrder(expectedAt: String): Boolean {
        return if (expectedAt.isNotEmpty()) {
            // The time is converted to UTC and its wall-clock time is compared with the current
            // UTC wall-clock time; empty input counts as not scheduled.
            val offsetDateTime = OffsetDateTime.parse(expectedAt)
            val localDateTime = offsetDateTime.atZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
            localDateTime.compareTo(
                LocalDateTime.now(ZoneOffset.UTC)
            ) > 0
        } else false
    }

    fun isTomorrow(date: Date): Boolean {
        // Moving the date back one day and testing for today means the date falls tomorrow in the
        // device zone.
        return DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)
    }

    fun timeToSeconds(time: String): Long {
        // Unlike toSlotDate, this reads the time on today's date in the device zone, not as UTC.
        return LocalTime.parse(time).atDate(LocalDate.now()).atZone(ZoneId.systemDefault())
            .toInstant().epochSecond
    }

    fun toClockTime(time: String?): String {
        return time?.let {
            // Example: "14:05" becomes "02:05PM" in an English locale. Null gives "NA", and text
            // that is not a valid ISO time throws DateTimeParseException.
            LocalTime.parse(it).format(DateTimeFormatter.ofPattern("hh:mma"))
        } ?: "NA"
    }

    fun toDayAndMonth(time: Long): String {
        // Epoch seconds are shown as unpadded month/day in UTC.
        return DateTimeFormatter.ofPattern("M/d")
            .withZone(ZoneId.of("UTC"))
            .format(Instant.ofEpochSecond(time))
    }

    companion object {
        private const val TAG = "DateTimeUtil"

        /**
         * TODAY and TOMORROW are both the display labels and the keys that toSlotDate matches to
         * choose dayType.
         */
        private const val TODAY = "TODAY"
        private const val TOMORROW = "TOMORROW"
    }

}
