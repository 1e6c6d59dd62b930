/*
 * Handles picking an autocomplete suggestion: starts an asynchronous lookup of the place's
 * coordinates and at once updates the UI for the pick. The lookup result is handled later by the
 * success or failure listener, after the remaining steps here have run.
 */
package address

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.util.ManhattanZipHelper
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import app.ui.lambdas2.PlaceLookupLambda
import listeners.FailureListener
import app.location.address.LocationViewModel

class PlaceSelectedHandler(private val context: Context, private val viewModel: LocationViewModel, private val placesClient: PlacesClient, private val addressState: MutableState<String>, private val sheetState: FocusManager, private val onComplete: (Boolean) -> Unit) : (PlacesAutoCompleteUiModel) -> Unit {
    override fun invoke(model: PlacesAutoCompleteUiModel) {
        val placeId: String = model.placeID
        val mAnywhereZipHelper = ManhattanZipHelper()
        val latBox = kotlin.jvm.internal.A_2(0)
        val lngBox = kotlin.jvm.internal.A_2(0)
        // Requests only LAT_LNG, so the success handler receives coordinates and no other place
        // fields.
        placesClient.fetchPlace(FetchPlaceRequest.newInstance(placeId, listOf(Place.Field.LAT_LNG))).addOnSuccessListener(PlaceLookupLambda(latBox, lngBox, viewModel, mAnywhereZipHelper, context, 2)).addOnFailureListener(FailureListener())
        // Set just after the request starts, before any result has arrived.
        viewModel.isPlaceLoading.value = true
        // Shows the suggestion's full address in the field straight away, independent of the
        // lookup outcome.
        addressState.value = model.fullAddress
        // Removes the suggestion list so it no longer shows under the chosen address.
        viewModel.clearPlaces()
        sheetState.clearFocus()
        // Called last, always with false, after the field and focus have been updated.
        onComplete(false)
    }
}
