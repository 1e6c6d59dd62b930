/*
 * Handles a Places FetchPlaceResponse by turning the place's address components into a
 * DeliveryLocationByAddressRequest and passing it to the captured DeliveryLocationRequester.
 * Components are scanned once to collect state name and code, city, postal code and street number.
 * A missing postal code is then looked up from the place's coordinates through GeocoderUtils, and
 * a New York borough is renamed to the city New York. The address line given at construction is
 * sent unchanged alongside these fields.
 */
package app.location.compose

import android.content.Context
import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.util.BoroughsUtil
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import delivery.DeliveryLocationRequester
import geo.GeocoderUtils
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

// Several one-argument lambdas share this class; variant selects which body runs
class LayoutOrPlaceLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Always 2 from the only constructor; the when in invoke has only an else branch, so the
     * place-response body runs whatever this holds.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val second: Any?

    constructor(context: Context, addressLine: String, requester: DeliveryLocationRequester) : super(1) {
        variant = 2
        second = context
        third = addressLine
        // first holds the requester, second the Context and third the address line; invoke casts
        // each back to those types.
        first = requester
    }

    override operator fun invoke(argument: Any?): Any? {
        val unit = Unit
        val first = this.first
        val third = this.third
        val second = this.second
        when (variant) {
            // The layout variants (a badge beside its anchor, a draggable sheet's offset) are the
            // Compose library's own lambdas; the library builds them itself.
            else -> {
                // Any argument other than a FetchPlaceResponse makes this cast throw
                // ClassCastException.
                val response = argument as FetchPlaceResponse
                val place = response.place
                val addressComponents = place.addressComponents
                val list: List<AddressComponent>? = addressComponents?.asList()
                val latitude: Double? = place.latLng?.latitude
                val longitude: Double? = place.latLng?.longitude
                val newYorkBoroughs: List<String> = BoroughsUtil().newYorkBoroughs
                var postalCode = ""
                var city = ""
                var stateName = ""
                var stateCode = ""
                var streetNumber = ""
                if (list != null) {
                    // Each component takes only the first matching branch, and later components
                    // overwrite earlier state, postal code and street number values. locality
                    // always sets city, while any sublocality type sets it only while city is
                    // still empty; e.g. sublocality Brooklyn then locality New York gives New
                    // York, and sublocality_level_1 Brooklyn alone gives Brooklyn.
                    for (component in list) {
                        val types = component.types
                        if (types.contains("administrative_area_level_1")) {
                            stateName = component.name
                            // Falls back to the full name when no short name is given.
                            stateCode = component.shortName ?: component.name
                        } else if (component.types.contains("locality")) {
                            city = component.name
                        } else if (component.types.contains("sublocality")) {
                            if (city == "") {
                                city = component.name
                            }
                        } else if (component.types.contains("sublocality_level_1")) {
                            if (city == "") {
                                city = component.name
                            }
                        } else if (component.types.contains("sublocality_level_2")) {
                            if (city == "") {
                                city = component.name
                            }
                        } else if (component.types.contains("sublocality_level_3")) {
                            if (city == "") {
                                city = component.name
                            }
                        } else if (component.types.contains("sublocality_level_4")) {
                            if (city == "") {
                                city = component.name
                            }
                        } else if (component.types.contains("sublocality_level_5")) {
                            if (city == "") {
                                city = component.name
                            }
                        } else if (component.types.contains("postal_code")) {
                            postalCode = component.name
                        } else if (component.types.contains("street_number")) {
                            streetNumber = component.name
                        }
                    }
                }
                // Fall back to a reverse lookup when the place has no postal code
                if (postalCode.length == 0 && latitude != null && longitude != null) {
                    // Skipped when a postal_code component was found or place.latLng is null.
                    postalCode = GeocoderUtils.postalCodeFor(second as Context, latitude, longitude)
                }
                // New York City boroughs are reported as the city "New York"
                if (stateName == "NY" || stateName == "New York") {
                    // Only stateName is compared, and the city is lowercased with Locale.ROOT
                    // before matching, so only lowercase entries in newYorkBoroughs can match;
                    // e.g. city Brooklyn with state New York matches an entry brooklyn.
                    val lowerCity = city.lowercase(Locale.ROOT)
                    if (newYorkBoroughs.contains(lowerCity)) {
                        city = "New York"
                    }
                }
                val request = DeliveryLocationByAddressRequest(third as String, city, stateName,
                    postalCode, stateCode, streetNumber)
                (first as DeliveryLocationRequester).requestByAddress(request)
                return unit
            }
        }
    }
}
