package com.welriro.welriro.android.app.ui.location.models

/**
 * How an order reaches the customer. Orders and hours write the constant's name to a parcel and
 * read it back with valueOf, so the names are part of the stored form.
 */
enum class ServiceType {
    PICKUP,
    DELIVERY,
    IN_STORE,
    STORE,
}
