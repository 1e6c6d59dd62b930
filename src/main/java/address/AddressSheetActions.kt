package address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.location.address.LocationViewModel
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The actions of the address sheet (AddressBottomSheetContent), written from its calls: each
 * closes the sheet (the view model's sheet type and the sheet states); the order-pickup ones then
 * turn to the pickup tab and hand on to the screen's onClickOrderPickup.
 */

/** Closes the sheet: no sheet type in the view model, both sheet states hidden. */
internal fun closeAddressSheet(
    viewModel: LocationViewModel,
    coroutineScope: CoroutineScope,
    vararg sheetStates: ModalBottomSheetState
) {
    viewModel.addressSheetType.value = null
    sheetStates.forEach { coroutineScope.launch { it.hide() } }
}

/** Delivery unavailable: order pickup instead (the kitchen's schedule flag kept in [locationState]). */
class OrderPickupAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val locationState: MutableState<Any?>,
    private val addressClickables: EditAddressClickables,
    private val viewModel: LocationViewModel,
    private val isKitchenOnForSchedule: Boolean
) : () -> Unit {
    override fun invoke() {
        closeAddressSheet(viewModel, coroutineScope, sheetState)
        locationState.value = isKitchenOnForSchedule
        viewModel.selectedTab.value = LocationTabs.PICKUP
        addressClickables.onClickOrderPickup()
    }
}

/** The paused sheet's order-pickup button: the same turn to pickup. */
typealias PausedOrderPickupAction = OrderPickupAction

/** The paused sheet's close button. */
class PausedCloseAction(
    private val viewModel: LocationViewModel,
    private val locationState: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val bc: ModalBottomSheetState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        locationState.value = null
        closeAddressSheet(viewModel, coroutineScope, sheetState, bc)
    }
}

/** The street-missing sheet: nothing happens on dismiss, only its button closes it. */
object NoStreetAddressDismissAction : () -> Unit {
    override fun invoke() {}
}
