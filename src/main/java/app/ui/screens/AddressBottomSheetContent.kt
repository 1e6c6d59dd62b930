/*
 * Supplies the column content of an address bottom sheet. Each composition that is not skipped
 * bundles the keyboard controller, dto, selection listener, coroutine scope and sheet state into a
 * CallbackAction. That action then goes, with dto's view model, AddressContentGoBack and the
 * Places client, to AddressSheets.AddressContent.
 */
package app.ui.screens

import D6.AddressSelectedListener
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import kotlinx.coroutines.CoroutineScope as c_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import com.google.android.libraries.places.api.net.PlacesClient
import app.util4.AddressSheets

/**
 * keyboardController may be null and is passed on unchanged inside the CallbackAction.
 */
class AddressBottomSheetContent(
    private val dto: AddressScreenDto,
    private val placesClient: PlacesClient,
    private val keyboardController: O1_2?,
    private val onAddressSelected: AddressSelectedListener,
    private val coroutineScope: c_2,
    private val sheetState: ModalBottomSheetState)
    : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val viewModel = dto.viewModel
            // A new CallbackAction is built on every recomposition and is not remembered, so it
            // always carries the current constructor values.
            val addressState = CallbackAction(keyboardController, dto, onAddressSelected, coroutineScope, sheetState)
            AddressSheets.AddressContent(
                viewModel,
                AddressContentGoBack,
                placesClient,
                addressState,
                composer,
                568)
        }
    }
}
