package helpers

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.location.address.LocationViewModel
import app.ui.composables.ComposeUiHelpers
import kotlinx.coroutines.CoroutineScope

/**
 * The names address/LocationInputLambda calls on `helpers.UiHelpers`. No file holds them:
 * [handleAddressValidation] is the host of the refused-address sheet, as its restart lambda's arguments
 * (view model, scope, the two sheet states, the sheet type and the chosen place) tell, so the running host
 * (ComposeUiHelpers.AddressSheetHost) is joined under that name; the typed text and the flag are not read: the host
 * reads the view model's own state.
 */
object UiHelpers {
    @Suppress("UNUSED_PARAMETER")
    fun handleAddressValidation(
        viewModel: LocationViewModel, text: String, scope: CoroutineScope, sheetState: ModalBottomSheetState,
        detailsSheetState: ModalBottomSheetState, typeState: MutableState<*>, locationState: MutableState<*>,
        flag: Boolean, composer: Composer, changed: Int
    ) = ComposeUiHelpers.AddressSheetHost(viewModel, scope, sheetState, detailsSheetState, typeState, locationState, composer, changed)
}
