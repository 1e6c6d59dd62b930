package sheets

import address.closeAddressSheet
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.location.address.LocationViewModel
import kotlinx.coroutines.CoroutineScope

/** The restaurant-offline sheet's OK button: closes the sheet. */
class OfflineOkAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val bc: ModalBottomSheetState,
    private val locationState: MutableState<Any?>,
    private val viewModel: LocationViewModel
) : () -> Unit {
    override fun invoke() {
        locationState.value = null
        closeAddressSheet(viewModel, coroutineScope, sheetState, bc)
    }
}
