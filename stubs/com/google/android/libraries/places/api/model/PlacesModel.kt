/*
 * Stand-in for the Google Places SDK's model classes (no registry serves the Places SDK).
 * Only the members the app calls. A place is what the stand-in PlacesClient parsed from the
 * typed address text; see PlacesClient.kt.
 */
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

/** Kinds of results an autocomplete query asks for. */
enum class TypeFilter { ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS }

/** Groups the queries of one search; the stand-in only hands it on. */
class AutocompleteSessionToken private constructor() {
    companion object {
        @JvmStatic
        fun newInstance(): AutocompleteSessionToken = AutocompleteSessionToken()
    }
}

/** One part of an address, e.g. name "10001" with the type "postal_code". */
class AddressComponent(val name: String, val shortName: String?, val types: List<String>)

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}

class Place(
    val id: String?,
    val address: String?,
    val addressComponents: AddressComponents?,
    val latLng: LatLng?,
) {
    enum class Field { ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }
}

/** One suggestion for a typed query: the primary text is the street part, the secondary the rest. */
class AutocompletePrediction(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String,
) {
    fun getFullText(style: Any?): CharSequence =
        if (secondaryText.isEmpty()) primaryText else "$primaryText, $secondaryText"

    fun getPrimaryText(style: Any?): CharSequence = primaryText

    fun getSecondaryText(style: Any?): CharSequence = secondaryText
}
