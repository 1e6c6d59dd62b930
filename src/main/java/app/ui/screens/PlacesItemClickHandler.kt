package app.ui.screens

import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel

/**
 * Click handler that ignores the clicked place.
 */
object PlacesItemClickHandler : (PlacesAutoCompleteUiModel) -> Unit {
    /**
     * One shared instance; every clicked place is ignored.
     */
    override fun invoke(place: PlacesAutoCompleteUiModel) = Unit
}
