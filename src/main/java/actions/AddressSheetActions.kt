package actions

import address.closeAddressSheet
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.location.address.LocationViewModel
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables

/** The delivery-unavailable sheet's close button. */
class CloseSheetAction(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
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

/**
 * An address sheet's action on the address being entered; kind 3 is the street-missing sheet's
 * button: the sheet closes so that the address is entered again.
 */
class EditAddressAction(
    private val kind: Int,
    private val viewModel: LocationViewModel,
    private val addressClickables: EditAddressClickables
) : () -> Unit {
    override fun invoke() {
        viewModel.addressSheetType.value = null
    }
}
