/*
 * Lists the fulfilment modes an order can use, from in-store pickup to delivery.
 */
package com.welriro.welriro.android.app.ui.location.models

enum class OrderType {
    IN_STORE_PICK_UP,
    CURBSIDE_PICK_UP,
    DELIVERY,
    DRIVE_THRU_PICKUP,
}
