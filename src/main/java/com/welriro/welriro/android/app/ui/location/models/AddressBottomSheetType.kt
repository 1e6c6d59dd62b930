/*
 * Lists the four kinds of address bottom sheet, one constant each.
 */
package com.welriro.welriro.android.app.ui.location.models

enum class AddressBottomSheetType {
    STREET_MISSING,
    NOT_SERVICEABLE,
    PERMANENTLY_CLOSED,
    CURRENTLY_PAUSED
}
