/*
 * Lists the two location kinds, pickup and delivery, each with a lowercase type string.
 */
package com.welriro.welriro.android.app.ui.location.models

enum class LocationTabs(val type: String) {
    PICKUP("pickup"),
    DELIVERY("delivery")
}
