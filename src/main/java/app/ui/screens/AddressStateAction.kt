/*
 * Callback that chooses between two sheet flows by kind. Kind 0 launches the address screen reset
 * coroutine with the given dismiss action. Any other kind launches ModalSheetHideCoroutine on
 * sheetState if that sheet is expanded. Otherwise, when the payload sheet is expanded, it clears
 * the view model's selection, sets loading, and launches SheetHideThenShowCoroutine with the
 * payload sheet and sheetState.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.location.address.LocationViewModel
import app.ui.lambdas2.NavigationAction
import address.ModalSheetHideCoroutine
import address.SheetHideThenShowCoroutine
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AddressStateAction(
    val kind: Int,
    val sheetState: androidx.compose.material.ModalBottomSheetState,
    val scope: CoroutineScope,
    val loadingState: MutableState<Boolean>,
    val payload: Any?,
    val target: Any?
) : () -> Unit {
    override fun invoke() {
        // Kind 0 expects an AddressScreenDto payload and a NavigationAction target. Every other
        // kind expects a androidx.compose.material.ModalBottomSheetState payload and a LocationViewModel target. A wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val address = payload as AddressScreenDto
                val onDismiss = target as NavigationAction
                scope.launch {
                    AddressScreenResetCoroutine(
                        onDismiss,
                        sheetState,
                        loadingState,
                        address
                    )
                }
            }
            else -> {
                // This check comes before any cast, so an expanded sheetState is handled without
                // reading payload or target.
                if (sheetState.currentValue == androidx.compose.material.ModalBottomSheetValue.Expanded) {
                    scope.launch { ModalSheetHideCoroutine(sheetState) }
                } else {
                    val previous = payload as androidx.compose.material.ModalBottomSheetState
                    // When neither sheet is expanded, nothing happens.
                    if (previous.currentValue == androidx.compose.material.ModalBottomSheetValue.Expanded) {
                        val viewModel = target as LocationViewModel
                        viewModel.selectedAddress.value = null
                        // The selection and loading flag change at once, before the launched hide
                        // and show run.
                        loadingState.value = true
                        scope.launch { SheetHideThenShowCoroutine(previous, sheetState) }
                    }
                }
            }
        }
    }
}
