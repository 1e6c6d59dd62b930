/*
 * Click callback that clears the selected address, sets loading to true, then launches a coroutine
 * that hides sheetState before showing collapseState.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AddressResetAction(
    val screen: AddressScreenDto,
    val loadingState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val sheetState: androidx.compose.material.ModalBottomSheetState,
    val collapseState: androidx.compose.material.ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        screen.viewModel.selectedAddress.value = null
        loadingState.value = true
        // launch returns at once, so the sheet switch completes after invoke has returned.
        scope.launch { DualSheetStateCollector(sheetState, collapseState) }
    }
}
