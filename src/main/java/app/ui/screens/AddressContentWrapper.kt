/*
 * Restarts AddressScreens.AddressScreen with the arguments captured at construction, so that
 * screen can be run again from the stored values alone. The changedFlags passed in are ignored;
 * the stored changed value, with its lowest bit set, goes through updateChangedFlags instead.
 */
package app.ui.screens

import runtime.ComposeUtils.updateChangedFlags
import D6.AddressSelectedListener
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import U.V_2
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import com.google.android.libraries.places.api.net.PlacesClient
import app.ui.composables.AddressScreens

class AddressContentWrapper(
    private val sheetState: ModalBottomSheetState,
    private val dto: AddressScreenDto,
    private val placesClient: PlacesClient,
    private val onAddressSelected: AddressSelectedListener,
    private val showSheet: MutableState<Boolean>,
    private val isEdit: Boolean,
    private val changed: Int)
        : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // For example, a stored changed of 0 becomes 1, and a stored 6 becomes 7, before
        // updateChangedFlags is applied.
        val updatedFlags = updateChangedFlags(changed or 1)
        AddressScreens.AddressScreen(
            sheetState,
            dto,
            placesClient,
            onAddressSelected,
            showSheet,
            isEdit,
            composer,
            updatedFlags
        )
    }

}
