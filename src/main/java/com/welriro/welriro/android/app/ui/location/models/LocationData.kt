/*
 * Models one location read from JSON, with Gson's SerializedName annotations binding each
 * snake_case key to a Kotlin property. Nested data such as the PDF menu, hours, menu, zones and
 * instructions is held in its own types. Nearly every property defaults to null or an empty list.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.google.gson.annotations.SerializedName

/**
 * Only instructions has no default, so Kotlin generates no no-argument constructor and any direct
 * construction must pass it. Fields named like flags, such as isLive and hasCurbside, are Int
 * rather than Boolean, and salesTaxRate is a String, so callers must compare or parse these
 * values. Some property names differ from their keys: note reads note_directions, hourNote reads
 * note, and pickupTime and deliveryTime read delay_pickup and delay_delivery. Zones are a list of
 * lists. noteMarketing and hourNote are val; every other property is var.
 */
data class LocationData(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("internal_id") var internalId: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("address1") var address1: String? = null,
    @SerializedName("address2") var address2: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("zip") var zip: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("lng") var lng: Double? = null,
    @SerializedName("sales_tax_rate")
    var salesTaxRate: String? = null,
    @SerializedName("delivery_fee") var deliveryFee: Int? = null,
    @SerializedName("fallback_url") var fallbackUrl: String? = null,
    @SerializedName("directions_url") var directionsUrl: String? = null,
    @SerializedName("is_cashless") var isCashless: Int? = null,
    @SerializedName("is_published") var isPublished: Int? = null,
    @SerializedName("is_live") var isLive: Int? = null,
    @SerializedName("is_live_delivery") var isLiveDelivery: Int? = null,
    @SerializedName("is_paused") var isPaused: Int? = null,
    @SerializedName("has_notifications")
    var hasNotifications: Int? = null,
    @SerializedName("has_doordash_drive")
    var hasDoordashDrive: Int? = null,
    @SerializedName("has_curbside") var hasCurbside: Int? = null,
    @SerializedName("has_drivethru_pickup")
    var hasDriveThruPickup: Int? = null,
    @SerializedName("note_directions") var note: String? = null,
    @SerializedName("note_original")
    var noteOriginal: String? = null,
    @SerializedName("pdf_menu_standard")
    var pdfMenuStandard: PdfMenuStandard? = null,
    @SerializedName("hours") var hours: ArrayList<Hours> = arrayListOf(),
    @SerializedName("menu") var menu: Menu? = null,
    @SerializedName("zones") var zones: ArrayList<ArrayList<Zones>> = arrayListOf(),
    @SerializedName("delay_pickup") var pickupTime: Long? = null,
    @SerializedName("delay_delivery") var deliveryTime: Long? = null,
    @SerializedName("instructions") var instructions: List<Instruction>,
    @SerializedName("has_pickup_tips") var hasPickupTips: Int? = null,
    @SerializedName("note_marketing")
    val noteMarketing: String? = null,
    @SerializedName("note") val hourNote: String? = null,
)
