/*
 * Navigation callback that stores the isSuccess value it receives in booleanState, then sets
 * uiState to DATA whether or not the call succeeded.
 */
package app.ui.lazylist

import androidx.compose.runtime.MutableState as u0_2
import androidx.compose.runtime.MutableState
import app.constants.LoadState
import app.location.tracking.NavigationCallback

class UiStateCallback(
    booleanState: u0_2<Boolean>,
    uiState: u0_2<LoadState>
) : NavigationCallback {
    val booleanState: MutableState<Boolean> = booleanState
    val uiState: MutableState<LoadState> = uiState

    override fun onLocation(isSuccess: Boolean) {
        booleanState.value = isSuccess
        uiState.value = LoadState.DATA
    }
}
