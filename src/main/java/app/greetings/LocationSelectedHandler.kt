/*
 * Applies a selected location by hiding the overlay and storing the location and delivery flags in
 * the view model, leaving the reorder card as it is. A launched coroutine then calls
 * repository.awaitReady().
 */
package app.greetings

import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationSelectedHandler(
  private val scope: CoroutineScope,
  private val repository: BottomSheetState,
  private val fragment: GreetingsFragment
) : (LocationDetails, Boolean, Boolean) -> Unit {

  override fun invoke(locationDetails: LocationDetails, isDeliveryConfigured: Boolean,
    isDeliveryPaused: Boolean
  ) {
    fragment.setOverlayVisible(false)
    fragment.viewModel.setLocationDetails(locationDetails)
    fragment.viewModel.isDeliveryEnabled = isDeliveryConfigured
    fragment.viewModel.setDeliveryPaused(isDeliveryPaused)
    scope.launch {
      repository.awaitReady()
      // This runs only after awaitReady returns, so the refresh flag is raised once that call
      // completes.
      fragment.viewModel.isRefreshing.value = true
    }
  }

}
