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
     * The constructor fixes variant and decides what first, second and third hold. The same field
     * carries a different type in each variant.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val second: Any?

    constructor(measureScope: E0.X_2, scrollState: P.u1_2, placeable: E0.k0_2) : super(1) {
        variant = 1
        first = measureScope
        third = scrollState
        second = placeable
    }

    constructor(overlay: E0.k0_2, measureScope: E0.X_2, anchor: E0.k0_2) : super(1) {
        variant = 0
        second = overlay
        first = measureScope
        third = anchor
    }

    constructor(context: Context, addressLine: String, requester: DeliveryLocationRequester) : super(1) {
        variant = 2
        second = context
        third = addressLine
        first = requester
    }

    override operator fun invoke(argument: Any?): Any? {
        val unit = Unit
        val first = this.first
        val third = this.third
        val second = this.second
        when (variant) {
            0 -> {
                val scope = argument as E0.j0_2
                val overlay = second as E0.k0_2
                val overlayWidth = overlay.b
                val threshold = P.V_2.a
                val density: b1.b_2 = first as E0.X_2
                // P.V_2.b is used only when overlay.b exceeds twice W(threshold). With
                // W(threshold) at 24, an overlay.b of 49 qualifies and 48 does not.
                val offset = if (overlayWidth > density.W(threshold) * 2) P.V_2.b else P.V_2.c
                val anchor = third as E0.k0_2
                E0.j0_2.f(scope, anchor, 0, 0)
                val anchorWidth = anchor.b
                // x follows the anchor, so anchor.b 100 plus W(offset) 8 gives 108. y is
                // (-overlay.c) / 2, truncated toward zero, so overlay.c 41 gives -20.
                E0.j0_2.f(scope, overlay, density.W(offset) + anchorWidth, -overlay.c / 2)
                return unit
            }
            1 -> {
                val scope = argument as E0.j0_2
                val lookingAhead = (first as E0.X_2).x()
                val state = third as P.u1_2
                val offset: Float
                if (lookingAhead) {
                    offset = state.o.e().d(state.o.h.value)
                } else {
                    offset = state.o.i()
                }
                val orientation = state.q
                // The offset goes to x only for Horizontal and to y only for Vertical, and the
                // other axis stays 0.
                val x = if (orientation == C.p0_2.Horizontal) offset else 0.0f
                val y = if (orientation != C.p0_2.Vertical) 0.0f else offset
                // roundToInt rounds ties upward, so 2.5 gives 3 and -2.5 gives -2. It throws on
                // NaN.
                val roundedX = x.roundToInt()
                val roundedY = y.roundToInt()
                E0.j0_2.d(scope, second as E0.k0_2, roundedX, roundedY)
                return unit
            }
            else -> {
                val response = argument as FetchPlaceResponse
                val place = response.place
                val addressComponents = place.addressComponents
                // A place without address components leaves every field empty, but a request is
                // still sent.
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
                    for (component in list) {
                        val types = component.types
                        // The else-if chain takes only the first matching type per component.
                        // stateCode falls back to name when shortName is null.
                        if (types.contains("administrative_area_level_1")) {
                            stateName = component.name
                            stateCode = component.shortName ?: component.name
                        } else if (component.types.contains("locality")) {
                            // locality overwrites city unconditionally, even after a sublocality
                            // filled it, while sublocalities only fill an empty city.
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
                    // This runs only when no postal_code component was found and both coordinates
                    // are present.
                    postalCode = GeocoderUtils.postalCodeFor(second as Context, latitude, longitude)
                }
                // New York City boroughs are reported as the city "New York"
                if (stateName == "NY" || stateName == "New York") {
                    // Locale.ROOT keeps lowercasing independent of the device locale. A match
                    // happens only if newYorkBoroughs holds lowercase names.
                    val lowerCity = city.lowercase(Locale.ROOT)
                    if (newYorkBoroughs.contains(lowerCity)) {
                        city = "New York"
                    }
                }
                // third holds the address line given to the constructor, which is sent unchanged.
                val request = DeliveryLocationByAddressRequest(third as String, city, stateName,
                    postalCode, stateCode, streetNumber)
                (first as DeliveryLocationRequester).requestByAddress(request)
                return unit
            }
        }
    }
}
