/*
 * Lists the three kinds of location bottom sheet this code distinguishes.
 */
package com.welriro.welriro.android.app.ui.location.models

enum class LocationBottomSheetType {

    UNAVAILABLE_BOTTOM_SHEET,
    DELIVERY_NOT_SERVICEABLE_BOTTOM_SHEET,
    DELIVERY_PAUSED_BOTTOM_SHEET,
}
