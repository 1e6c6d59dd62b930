/*
 * Builds the payment details screen on a Material Scaffold and passes the shared state into its
 * three slots. The same hasChanges state goes to the top bar and the bottom bar and also gates
 * showing the sheet here. The body receives sheetAction and sheetState, so details content can
 * work the same sheet that the back handling opens.
 */
package app.payment

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.e
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.VehicleViewModel
import vehiclestate.VehicleScreenState

/** Back handling plus the scaffold with top bar, bottom bar and body. */
@Composable
fun PaymentDetailsScaffold(
    sheetState: ModalBottomSheetState,
    hasChanges: State<Boolean>,
    sheetAction: MutableState<SheetAction>,
    scope: CoroutineScope,
    onBack: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onSubmit: () -> Unit,
    screenState: MutableState<VehicleScreenState>,
    formState: State<*>,
    onEvent: (Any) -> Unit,
    viewModel: VehicleViewModel,
) {
    // Back is swallowed while the sheet is open
    e(sheetState.isVisible, {})
    // The condition holds only while there are unsaved changes and the sheet is hidden. The lambda
    // opens the sheet through scope.launch because ModalBottomSheetState.show is a suspend
    // function.
    e(hasChanges.value && !sheetState.isVisible, {
        scope.launch { sheetState.show() }
    })
    // The top bar gets onBack and the sheet state, so leaving with unsaved changes also opens the
    // sheet instead of navigating away.
    Scaffold(
        topBar = {
            PaymentDetailsTopBar(hasChanges, sheetAction, scope, onBack, sheetState)
        },
        bottomBar = {
            PaymentDetailsBottomBar(snackbarHostState, onSubmit, hasChanges, screenState)
        },
        content = { paddingValues ->
            PaymentBodyContent(paddingValues, screenState, formState, onEvent, viewModel, sheetAction, sheetState)
        },
    )
}
