/*
 * Composes the address screen body. It unpacks the back and confirm callbacks, the view model, the
 * default user addresses, the top bar colors and two snackbar host states from dto. It passes
 * them, together with showSheet, sheetState, isLoading and an AddressActionLambda over dto and
 * onAddressSelected, to AddressScreens.AddressScreenContent.
 */
package app.ui.screens

import D6.AddressSelectedListener
import androidx.compose.material.ModalBottomSheetState
import T4.AddressActionLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import app.ui.composables.AddressScreens

class AddressScreenContent(
    private val dto: AddressScreenDto,
    private val showSheet: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val isLoading: Boolean,
    private val onAddressSelected: AddressSelectedListener)
        : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int) {
        // This two-argument form tests the change flags with a different mask from the sheet
        // content lambdas before skipping.
        if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The values are read from dto at composition time and not at construction, so each
            // recomposition passes whatever dto holds at that moment.
            val onClickBack = dto.onClickBack
            val viewModel = dto.viewModel
            val onClickConfirm = dto.onClickConfirm
            val defaultUserAddresses = dto.defaultUserAddresses
            val addressTopBarColors = dto.addressTopBarColors
            val errorSnackbarHostState = dto.errorSnackbarHostState
            val confirmErrorSnackbarHostState = dto.confirmErrorSnackbarHostState
            // The action is built fresh on each composition and is not remembered, so it always
            // captures the current dto and onAddressSelected.
            val addressAction = AddressActionLambda(2, dto, onAddressSelected)
            AddressScreens.AddressScreenContent(
                onClickBack,
                showSheet,
                viewModel,
                onClickConfirm,
                defaultUserAddresses,
                addressTopBarColors,
                sheetState,
                errorSnackbarHostState,
                confirmErrorSnackbarHostState,
                addressAction,
                isLoading,
                composer,
                2130432,
                0)
        }
    }
}
