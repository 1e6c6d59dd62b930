package listeners

import app.location.address.LocationViewModel
import com.google.android.gms.tasks.OnFailureListener
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteAPIStatus
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteResponse

/**
 * A Places autocomplete that failed (app.location.address.PlaceAutocompleteFetcher): no suggestions, published as an
 * error, as its success handler does for an empty answer.
 */
class AutocompleteFailureListener(private val viewModel: LocationViewModel) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        viewModel.placesAutoCompleteState.value = PlacesAutoCompleteResponse(emptyList(), PlacesAutoCompleteAPIStatus.ERROR)
    }
}
