package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.location.address.LocationViewModel

/**
 * When [pickupEnabled], runs [ConfirmAddressCoroutine] in [scope]; otherwise sets the
 * state flag, calls the pickup click handler and resets the loading flag.
 */
internal fun ConfirmEditAddressAction(
    pickupEnabled: Boolean,
    scope: CoroutineScope,
    stateHolder: MutableState<Boolean>,
    clickables: EditAddressClickables,
    viewModel: LocationViewModel,
    repository: H2_2,
): () -> Unit =
    {
        if (pickupEnabled) {
            // This path also runs repository.hide() and clears the selected address first.
            scope.launch {
                ConfirmAddressCoroutine(repository, stateHolder, viewModel, clickables)()
            }
        } else {
            // Unlike the coroutine path, the sheet state is not updated and selectedAddress keeps
            // its value; these steps run synchronously.
            stateHolder.value = true
            clickables.onClickOrderPickup()
            viewModel.setAddressLoading(false)
        }
    }
