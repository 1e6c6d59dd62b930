package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import app.constants.LoadState
import O8.N_2

internal class ToggleStateListener(
    private val booleanState: MutableState<Boolean>,
    private val uiState: MutableState<LoadState>
) : N_2 {

    /**
     * Every call moves uiState to DATA, whatever the value of status.
     */
    override fun a(status: Boolean) {
        booleanState.value = status
        uiState.value = LoadState.DATA
    }
}
