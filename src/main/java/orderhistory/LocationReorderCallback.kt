package orderhistory

import androidx.compose.material.ModalBottomSheetState
import app.ui.callbacks3.viewModel
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs once the order history's reorder has looked up the picked order's restaurant
 * (app.ui.callbacks3.FragmentResultHandler's reorder mode): the restaurant becomes the view model's
 * location and the reorder sheet opens, whose confirm goes on (PickupReorderCallback); with no
 * restaurant, the overlay goes and the server's refusal stays in the view model's status.
 */
class LocationReorderCallback(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val fragment: OrderHistoryFragment,
) : (LocationDetails?) -> Unit {
    override fun invoke(location: LocationDetails?) {
        fragment.setOverlayVisible(false)
        if (location == null) return
        fragment.viewModel.setLocationDetails(location)
        scope.launch { sheetState.show() }
    }
}
