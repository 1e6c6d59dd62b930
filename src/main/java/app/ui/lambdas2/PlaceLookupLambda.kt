/*
 * One-argument callback with three behaviours picked by branch. The five constructor slots hold
 * unrelated values in each branch, so names such as latitude and zipHelper describe only the last
 * branch. Branch 0 registers the menu categories as lazy list items. Branch 1 reacts to a focus
 * check by launching FetchLocationCoroutine. Any other branch turns a FetchPlaceResponse into map
 * coordinates and picks the zoom level from the zip code.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import android.content.Context
import app.location.address.LocationViewModel
import menu.MenuUiModel
import app.dynamictext.AllDynamicTexts
import app.ui.callbacks.CallbackListener
import app.ui.callbacks2.ActionHandler
import app.ui.screens.FetchLocationCoroutine
import app.util.location.zipCodeFor
import com.welriro.welriro.android.app.ui.location.models.GeoCoordinates
import com.welriro.welriro.android.app.util.ManhattanZipHelper
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.ScrollState

class PlaceLookupLambda(
    private val latitude: Any,
    private val longitude: Any,
    private val viewModel: Any,
    private val zipHelper: Any,
    private val context: Any,
    private val branch: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val lazyListScope = p1 as LazyListScope
                val itemsList = (latitude as MenuUiModel).categories
                // Every category becomes one lazy item: count is the size of categories, and each
                // item is rendered by the shared CallbackListener.
                val count = itemsList.size
                val contentType = CategoryItemList(1, itemsList)
                val itemContent = viewModel as ItemContent
                val itemState = zipHelper as ItemState
                val actionHandler = context as ActionHandler
                val texts = longitude as AllDynamicTexts
                val listener = CallbackListener(itemsList, texts, itemContent, itemState, actionHandler)
                // The listener is wrapped as a tracked composable lambda under a fixed key, so the
                // same slot is reused across recompositions.
                val content = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, listener)
                (lazyListScope as F.k_2).b(count, null, contentType, content)
            }

            1 -> {
                val focusState = p1 as FocusState
                // Nothing happens unless the focus check is true. In that case A1.i_2.a0 runs on
                // both snackbar states before the scroll coroutine is launched.
                if ((focusState as m0.D_2).b()) {
                    A1.i_2.a0(latitude as androidx.compose.material.SnackbarHostState)
                    A1.i_2.a0(longitude as androidx.compose.material.SnackbarHostState)
                    val bringIntoView = zipHelper as ScrollState
                    val f = context as MutableState<Float>
                    (viewModel as kotlinx.coroutines.CoroutineScope).launch(block = FetchLocationCoroutine(bringIntoView, f, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
            }
            else -> {
                val response = p1 as FetchPlaceResponse
                val place: Place = response.place
                val latLng = place.latLng
                var selectedLongitude: Double? = null
                val selectedLatitude: Double? = latLng?.latitude
                val latitudeRef = latitude as kotlin.jvm.internal.A_2
                // latitudeRef and longitudeRef receive the place's coordinates, or null when the
                // place has no latLng. They are shared objects, so other holders of these
                // references see the new values.
                latitudeRef.b = selectedLatitude
                val latLng1 = place.latLng
                if (latLng1 != null) {
                    selectedLongitude = latLng1.longitude
                }
                val longitudeRef = longitude as kotlin.jvm.internal.A_2
                longitudeRef.b = selectedLongitude
                val coordinates = (viewModel as LocationViewModel).geoCoordinates
                val latitudeValue = latitudeRef.b as Double?
                val zipCodes: List<String> = (zipHelper as ManhattanZipHelper).zipCode
                // Null coordinates become 0.0 only for the zip lookup. GeoCoordinates below still
                // receives the original nullable latitude and longitude.
                val lat = (latitudeRef.b as Double?) ?: 0.0
                val lng = (longitudeRef.b as Double?) ?: 0.0
                // Zoom is 15 when the zip code for these coordinates is in the ManhattanZipHelper
                // list and 12 otherwise. A place whose zip is not listed, or that has no
                // coordinates, gets 12.
                val zoomLevel = if (zipCodes.contains(zipCodeFor(context as Context, lat, lng))) 15.0f else 12.0f
                coordinates.value = GeoCoordinates(latitudeValue, selectedLongitude, zoomLevel, true)
            }
        }
    }
}
