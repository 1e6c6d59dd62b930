/*
 * Labels an order's expected time as today, tomorrow or later, comparing weekdays alone.
 */
package com.welriro.welriro.android.app.util

import java.util.Calendar

class OrderDayUtil(
    private val dateTimeUtil: DateTimeUtil
) {
    fun getSelectedDayOfWeek(expectedAt: Long?, todayText: String, tomorrowText: String, futureText: String): String {
        val time = dateTimeUtil.getPlacedOrderTime(expectedAt)
        val calendar = Calendar.getInstance()
        val todayDate = calendar.get(Calendar.DAY_OF_WEEK)
        calendar.time = time
        // The 0-based order day matches today at todayDate - 1. For example, if today is Tuesday
        // (3), a Wednesday order gives 3, which equals 3 % 7, so it reads as tomorrow.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        return when (dayOfWeek) {
            todayDate - 1 -> todayText
            // Wraps Saturday to Sunday
            todayDate % 7 -> tomorrowText
            else -> futureText
        }
    }
}
