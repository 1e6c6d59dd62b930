/*
 * Renders the address screen. On each pass it reads the serverError flag from deliveryAddressState
 * and passes it along with the sheet state, DTO, places client, selection dispatcher and query
 * state.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.location.compose.AddressSheetState
import app.ui.callbacks3.CallbackDispatcher
import app.ui.composables.ComposeUiHelpers
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.google.android.libraries.places.api.net.PlacesClient

internal class AddressScreenContent2(
    private val sheetState: AddressSheetState,
    private val dto: AddressScreenDto,
    private val placesClient: PlacesClient,
    private val onSelect: CallbackDispatcher,
    private val addressQueryState: MutableState<Any>,
    private val deliveryAddressState: State<GetDeliveryAddressByLocationUiModel>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            // Reading State.value during composition registers this body as a reader. A new
            // delivery address model with a different serverError therefore triggers recomposition
            // here.
            val serverError: Boolean = deliveryAddressState.value.serverError
            ComposeUiHelpers.AddressScreen(sheetState, dto, placesClient, onSelect, addressQueryState, serverError, composer, 25160)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
