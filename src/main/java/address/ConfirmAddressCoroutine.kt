package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import app.location.address.LocationViewModel

/**
 * Updates the sheet state, sets the state flag, clears the selected address,
 * calls the pickup click handler and resets the loading flag.
 */
internal class ConfirmAddressCoroutine(
    private val repository: H2_2,
    private val loadingState: MutableState<Boolean>,
    private val viewModel: LocationViewModel,
    private val clickables: EditAddressClickables,
) {
    suspend operator fun invoke() {
        // This suspends first; the state changes below run only after it returns, and none run if
        // it is cancelled.
        repository.hide()
        loadingState.value = true
        viewModel.selectedAddress.value = null
        clickables.onClickOrderPickup()
        // The loading flag is reset last, after the pickup handler has run.
        viewModel.setAddressLoading(false)
    }
}
