/*
 * Wraps the edit-address modal sheet. It passes fourteen of its fifteen inputs through unchanged,
 * and from the last one, the address lookup state, it takes only the server error. All of these
 * are bundled into one EditAddressModalBottomSheetDto, which is handed to
 * UiHelpers.EditAddressBottomSheet.
 */
package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.material.SnackbarHostState as Q3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.location.address.LocationViewModel
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.CoroutineScope
import app.ui.helpers.UiHelpers

@Composable
private fun EditAddressModalSheet(
    bottomSheetState: H2_2,
    selectedLocation: MutableState<Any?>,
    addressClickables: EditAddressClickables,
    coroutineScope: CoroutineScope,
    deliveryState: MutableState<Any?>,
    viewModel: LocationViewModel,
    placesClient: PlacesClient,
    selectedAddressFocused: MutableState<Any?>,
    addresses: UserAddressesUiModel,
    selectedAddress: Int,
    editingAddressNote: MutableState<Any?>,
    setEditingAddressNote: Boolean,
    getSearchFocusRequester: Q3_2,
    getDeliveryNoteFocusRequester: Q3_2,
    getAddressState: State<GetDeliveryAddressByLocationUiModel>
) {
    // Reading getAddressState.value during composition subscribes this composable to that State. A
    // new lookup result therefore recomposes it and rebuilds the DTO with the fresh serverError.
    // No other field of the lookup model reaches the sheet.
    val serverError = getAddressState.value.serverError
    // Every other DTO field is filled from the parameter of the same name.
    UiHelpers.EditAddressBottomSheet(
        EditAddressModalBottomSheetDto(
            bottomSheetState = bottomSheetState,
            selectedLocation = selectedLocation,
            addressClickables = addressClickables,
            coroutineScope = coroutineScope,
            deliveryState = deliveryState,
            viewModel = viewModel,
            placesClient = placesClient,
            selectedAddressFocused = selectedAddressFocused,
            addresses = addresses,
            selectedAddress = selectedAddress,
            editingAddressNote = editingAddressNote,
            setEditingAddressNote = setEditingAddressNote,
            getSearchFocusRequester = getSearchFocusRequester,
            getDeliveryNoteFocusRequester = getDeliveryNoteFocusRequester,
            serverError = serverError
        )
    )
}
