/*
 * Picks the scaffold body from the current screen state. A details state gets the details content
 * along with the shared sheet action and sheet state. A form state gets the form content, and any
 * other state draws nothing.
 */
package app.payment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import vehicle.VehicleDetailsContent
import vehicle.VehicleFormContent
import vehiclestate.VehicleDetailsState
import vehiclestate.VehicleFormState
import vehiclestate.VehicleScreenState
import viewmodel.VehicleViewModel

/** Scaffold body, chosen by the current screen state. */
@Composable
fun PaymentBodyContent(
    paddingValues: PaddingValues,
    screenState: State<VehicleScreenState>,
    formState: State<*>,
    onEvent: (Any) -> Unit,
    viewModel: VehicleViewModel,
    sheetAction: MutableState<SheetAction>,
    sheetState: ModalBottomSheetState,
) {
    // Reading screenState.value during composition makes the body recompose when the state
    // changes, and binding it to state lets each branch use the smart cast.
    when (val state = screenState.value) {
        is VehicleDetailsState -> {
            VehicleDetailsContent(state, formState, onEvent, viewModel, paddingValues, sheetAction, sheetState)
        }
        is VehicleFormState -> {
            // The form branch receives no view model, sheet action or sheet state, because only
            // the details content drives the sheet.
            VehicleFormContent(state, formState, onEvent, paddingValues)
        }
        else -> {
        }
    }
}
