/*
 * Hides the sheet and waits for that to finish, then sets the loading flag, clears the view
 * model's selected address and runs the order-pickup click handler. Because of this order, the
 * handler sees the cleared selection.
 */
package address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import app.location.address.LocationViewModel

object OrderPickupCoroutine {
    suspend fun orderPickupCoroutine(
        sheetState: ModalBottomSheetState,
        loadingState: MutableState<Boolean>,
        viewModel: LocationViewModel,
        clickables: EditAddressClickables
    ) {
        sheetState.hide()
        loadingState.value = true
        viewModel.selectedAddress.value = null
        clickables.onClickOrderPickup()
    }
}
