/*
 * Forwards all nine arguments unchanged to UiHelpers.AddressSheetContent and adds no logic of its
 * own. The two parameters named as focus requesters are typed as SnackbarHostState through the
 * Q3_2 alias.
 */
package address

import androidx.compose.material.SnackbarHostState as Q3_2
import androidx.compose.runtime.Composable
import app.location.address.LocationViewModel
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.google.android.libraries.places.api.net.PlacesClient
import app.dynamictext.AddressDynamicText
import app.ui.helpers.UiHelpers

@Composable
private fun EditAddressContent(
    getState: LocationViewModel,
    setEditingAddressNote: Boolean,
    addresses: UserAddressesUiModel,
    selectedAddress: Int,
    placesClient: PlacesClient,
    addressClickables: EditAddressClickables,
    getSearchFocusRequester: Q3_2,
    getDeliveryNoteFocusRequester: Q3_2,
    by: AddressDynamicText
) {
    // The arguments are positional, so their order here must match the parameter order of
    // AddressSheetContent; the inline markers only label each position.
    UiHelpers.AddressSheetContent(
        /* getState= */ getState,
        /* setEditingAddressNote= */ setEditingAddressNote,
        /* addresses= */ addresses,
        /* selectedAddress= */ selectedAddress,
        /* placesClient= */ placesClient,
        /* addressClickables= */ addressClickables,
        /* getSearchFocusRequester= */ getSearchFocusRequester,
        /* getDeliveryNoteFocusRequester= */ getDeliveryNoteFocusRequester,
        /* by= */ by
    )
}
