/*
 * Holds one location's record as a mutable data class. Every field is nullable and defaults to
 * null, so an instance can be built with no arguments and filled in field by field. The is- and
 * has- fields are Int, not Boolean.
 */
package com.welriro.welriro.android.app.ui.location.models

/**
 * Being a data class, equality, hashing and copy() cover all these fields, including the Double
 * coordinates.
 */
data class LocationDAO(
    var id: Int? = null,
    var internalId: Int? = null,
    var name: String? = null,
    var displayName: String? = null,
    var slug: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var salesTaxRate: String? = null,
    var deliveryFee: Int? = null,
    var fallbackUrl: String? = null,
    var directionsUrl: String? = null,
    var isCashless: Int? = null,
    var isPublished: Int? = null,
    var isLive: Int? = null,
    var isLiveDelivery: Int? = null,
    var isPaused: Int? = null,
    var hasNotifications: Int? = null,
    var hasDoordashDrive: Int? = null,
    var hasCurbside: Int? = null,
    var note: String? = null,
    var noteOriginal: String? = null
)
