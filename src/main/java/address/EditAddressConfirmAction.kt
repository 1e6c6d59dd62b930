/*
 * Builds the confirm click handler for address editing, which either launches the pickup coroutine
 * or sets the flag and calls the pickup handler directly.
 */
package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.location.address.LocationViewModel

internal fun EditAddressConfirmAction(
    pickupEnabled: Boolean,
    scope: CoroutineScope,
    stateHolder: MutableState<Boolean>,
    clickables: EditAddressClickables,
    repository: H2_2,
    viewModel: LocationViewModel,
): () -> Unit =
    {
        if (pickupEnabled) {
            scope.launch {
                // This runs later in scope, so the returned lambda returns before this work
                // finishes.
                OrderPickupCoroutine.orderPickupCoroutine(repository, stateHolder, viewModel, clickables)
            }
        } else {
            stateHolder.value = true
            // Unlike ConfirmEditAddressAction, this branch leaves the loading flag unchanged.
            clickables.onClickOrderPickup()
        }
    }
