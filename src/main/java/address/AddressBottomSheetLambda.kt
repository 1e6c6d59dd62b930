/*
 * Passes its view model, scaffold state and two coroutine scopes straight to
 * LocationComposables.AddressBottomSheetScreen, mapping bundle onto viewModel and adding no logic.
 */
package address

import androidx.compose.material.BottomSheetScaffoldState as q0_2
import androidx.compose.runtime.Composable
import app.location.address.LocationViewModel
import app.location.compose.LocationComposables
import kotlinx.coroutines.CoroutineScope

@Composable
private fun AddressBottomSheetLambda(bundle: LocationViewModel, scaffoldState: q0_2, onCheckoutAction: CoroutineScope, coroutineScope: CoroutineScope) = with(LocationComposables) {
    AddressBottomSheetScreen(viewModel = bundle, scaffoldState = scaffoldState, onCheckoutAction = onCheckoutAction, coroutineScope = coroutineScope)
}
