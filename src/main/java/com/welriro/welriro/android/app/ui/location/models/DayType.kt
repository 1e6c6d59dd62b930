/*
 * Classifies a day as today, tomorrow, or a later day.
 */
package com.welriro.welriro.android.app.ui.location.models

enum class DayType {
    TODAY,
    TOMORROW,
    FUTURE
}
