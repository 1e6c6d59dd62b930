/*
 * Callback for a chosen location. It stores the serviceability and paused flags and the location
 * details on the fragment's view model, turns the fragment's overlay off, then hides the bottom
 * sheet. The view model state is updated synchronously, before the sheet starts to close.
 */
package app.reorder.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class LocationSelectedHandler(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val fragment: OrderHistoryFragment
) : (LocationDetails, Boolean, Boolean) -> Unit {
    override fun invoke(
        details: LocationDetails,
        isServiceable: Boolean,
        isPaused: Boolean
    ) {
        fragment.orderHistoryViewModel.isDeliveryLocationServiceable = isServiceable
        fragment.orderHistoryViewModel.isDeliveryPaused = isPaused
        fragment.orderHistoryViewModel.locationDetails.value = details
        fragment.setOverlayVisible(false)
        // hide() is a suspending animation on ModalBottomSheetState, so it must run in a
        // coroutine. Here it is launched in the given scope instead of blocking the callback.
        scope.launch {
            sheetState.hide()
        }
    }
}
