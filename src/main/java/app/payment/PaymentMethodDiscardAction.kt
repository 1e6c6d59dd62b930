package app.payment

import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.address.resetAndRefreshCoroutine
import app.location.address.LocationViewModel
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0 opens the discard changes sheet when the derived flag is set, otherwise runs the callback;
 * any other kind clears the selected place, updates the state and reloads the sheets in the given scope
 */
internal class PaymentMethodDiscardAction(
    private val kind: Int,
    private val derived: DerivedState<Boolean>?,
    private val stateHolder: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val callback: (() -> Unit)?,
    private val viewModel: LocationViewModel?,
    private val secondState: BottomSheetState?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 needs derived, and callback when the flag is false; null throws.
                if (derived!!.value) {
                    stateHolder.value = DeliveryFee2.DISCARD_CHANGES
                    // awaitChange runs in scope after the content switch, without blocking the
                    // caller.
                    scope.launch { sheetState.reloadDetailsSuspend() }
                } else {
                    callback!!.invoke()
                }
            }
            else -> {
                // Other kinds need viewModel and secondState; null throws.
                val vm = viewModel!!
                vm.selectedPlace.value = null
                stateHolder.value = true
                vm.addressLoading.value = false
                // Reset launches after the place is cleared and loading turned off.
                scope.launch { resetAndRefreshCoroutine(vm, sheetState, secondState!!) }
            }
        }
    }
}
