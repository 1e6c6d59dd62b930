/*
 * Applies a location result to the fragment by hiding the overlay and storing the location, the
 * delivery flags and the reorder tile model in the view model. It then launches
 * repository.awaitReady() in the given scope. All view model writes finish synchronously before
 * the launch, so they are already set when awaitReady runs.
 */
package app.greetings

import app.home.HomeReorderTileUIModel
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationChangeHandler(
  private val fragment: GreetingsFragment,
  private val filterState: HomeReorderTileUIModel,
  private val scope: CoroutineScope,
  private val repository: BottomSheetState
) : (LocationDetails, Boolean, Boolean) -> Unit {

  override fun invoke(locationDetails: LocationDetails, isDeliveryConfigured: Boolean,
    isDeliveryPaused: Boolean
  ) {
    fragment.setOverlayVisible(false)
    fragment.viewModel.setLocationDetails(locationDetails)
    fragment.viewModel.reorderCard = filterState
    fragment.viewModel.isDeliveryEnabled = isDeliveryConfigured
    fragment.viewModel.setDeliveryPaused(isDeliveryPaused)
    scope.launch {
      repository.awaitReady()
    }
  }

}
