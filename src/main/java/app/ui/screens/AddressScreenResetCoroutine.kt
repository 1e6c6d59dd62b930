package app.ui.screens

import androidx.compose.runtime.MutableState
import app.ui.lambdas2.NavigationAction
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto

suspend fun AddressScreenResetCoroutine(
    onDismiss: NavigationAction,
    sheetState: androidx.compose.material.ModalBottomSheetState,
    loadingState: MutableState<Boolean>,
    screen: AddressScreenDto
) {
    // sheetState.hide() completes before the selection, loading flag and query are reset and
    // onDismiss runs.
    sheetState.hide()
    screen.viewModel.selectedAddress.value = null
    loadingState.value = true
    screen.viewModel.searchQuery = ""
    onDismiss()
}
