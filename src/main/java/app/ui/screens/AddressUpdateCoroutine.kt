package app.ui.screens

import A1.BooleanStates
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import H0.h1_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import H0.a

class AddressUpdateCoroutine(
    private val keyboardController: O1_2?,
    private val sheetState: ModalBottomSheetState,
    private val showSheet: MutableState<Boolean>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // keyboardController is nullable, so the cast to h1_2 runs only when one is present.
        if (keyboardController != null) {
            (keyboardController as h1_2).a()
        }
        // The current showSheet value, read once per call, chooses which of the two sheetState
        // calls runs.
        if (BooleanStates.get(showSheet)) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}
