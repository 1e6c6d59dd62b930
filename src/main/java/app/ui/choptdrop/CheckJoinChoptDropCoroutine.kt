package app.ui.choptdrop

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

/**
 * Reads the flag once. show() and hide() suspend while animating, so call this again whenever
 * showChoptDropModal changes.
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun checkJoinChoptDropCoroutine(
    uiState: MutableState<ChoptDropUiState>,
    state: ModalBottomSheetState
) {
    // Show or hide the bottom sheet depending on whether the Chopt Drop modal should be visible
    if(uiState.value.showChoptDropModal) state.show()
    else state.hide()
}
