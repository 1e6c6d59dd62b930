package com.welriro.welriro.android.app.ui.location.models

/**
 * How an order reaches the customer. type is the server's service_type text. Orders and hours
 * write the constant's name to a parcel and read it back with valueOf, so the names are part of
 * the stored form.
 */
enum class ServiceType(val type: String) {
    PICKUP("pickup"),
    DELIVERY("delivery"),
    IN_STORE("instore"),
    STORE("store"),
}
