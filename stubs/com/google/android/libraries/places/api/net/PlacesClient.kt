/*
 * Stand-in for the Google Places SDK's client (no registry serves the Places SDK; the real one
 * calls Google's servers). It computes its answers from the text it is given: a query such as
 * "12 Main St, New York, NY 10001" yields one prediction whose place id is that text, and
 * fetching that place splits the text into street number, route, locality, state and postal
 * code components. A query without a house number gives a place without a street_number.
 * No coordinates are known to the stand-in, so places carry no LatLng.
 */
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter

class FindAutocompletePredictionsRequest private constructor(
    val query: String,
    val typeFilter: TypeFilter?,
    val countries: List<String>,
    val sessionToken: AutocompleteSessionToken?,
) {
    class Builder {
        private var query = ""
        private var typeFilter: TypeFilter? = null
        private var countries: List<String> = emptyList()
        private var sessionToken: AutocompleteSessionToken? = null

        fun setQuery(query: String?): Builder = apply { this.query = query ?: "" }
        fun setTypeFilter(typeFilter: TypeFilter?): Builder = apply { this.typeFilter = typeFilter }
        fun setCountries(vararg countries: String): Builder = apply { this.countries = countries.toList() }
        fun setCountries(countries: List<String>): Builder = apply { this.countries = countries }
        fun setSessionToken(token: AutocompleteSessionToken?): Builder = apply { this.sessionToken = token }
        fun build() = FindAutocompletePredictionsRequest(query, typeFilter, countries, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

/** The stand-in's client: parses address text, see the top of this file. */
class TextAddressPlacesClient : PlacesClient {

    override fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse> {
        val text = request.query.trim().replace(Regex("\\s+"), " ")
        if (text.length < 3) return Tasks.forResult(FindAutocompletePredictionsResponse(emptyList()))
        val parts = text.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val prediction = AutocompletePrediction(
            placeId = parts.joinToString(", "),
            primaryText = parts.first(),
            secondaryText = parts.drop(1).joinToString(", ")
        )
        return Tasks.forResult(FindAutocompletePredictionsResponse(listOf(prediction)))
    }

    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val parts = request.placeId.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        if (parts.isEmpty()) return Tasks.forException(IllegalArgumentException("Unknown place id"))
        val components = mutableListOf<AddressComponent>()
        val street = Regex("^(\\d+[A-Za-z]?(?:-\\d+)?)\\s+(.+)$").find(parts[0])
        if (street != null) {
            components += AddressComponent(street.groupValues[1], null, listOf("street_number"))
            components += AddressComponent(street.groupValues[2], null, listOf("route"))
        } else {
            components += AddressComponent(parts[0], null, listOf("route"))
        }
        if (parts.size > 1) {
            components += AddressComponent(parts[1], null, listOf("locality", "political"))
        }
        // The last part is "ST 12345", "ST" or "12345".
        if (parts.size > 2) {
            for (token in parts.last().split(" ").filter { it.isNotEmpty() }) {
                if (token.all { it.isDigit() || it == '-' }) {
                    components += AddressComponent(token, null, listOf("postal_code"))
                } else {
                    components += AddressComponent(token, token, listOf("administrative_area_level_1", "political"))
                }
            }
        }
        val place = Place(
            id = request.placeId,
            address = parts.joinToString(", "),
            addressComponents = AddressComponents(components),
            latLng = null
        )
        return Tasks.forResult(FetchPlaceResponse(place))
    }
}
