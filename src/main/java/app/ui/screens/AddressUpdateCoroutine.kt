/*
 * Suspending step that hides the software keyboard, if there is one, and then moves the bottom
 * sheet to match showSheet: shown when it is true, hidden otherwise.
 */
package app.ui.screens

import A1.BooleanStates
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class AddressUpdateCoroutine(
    private val keyboardController: O1_2?,
    private val sheetState: ModalBottomSheetState,
    private val showSheet: MutableState<Boolean>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // keyboardController is nullable, so hide() runs only when one is present.
        if (keyboardController != null) {
            keyboardController.hide()
        }
        // show() and hide() suspend while the sheet animates, so this call does not return until
        // the sheet move ends; the scope parameter is not used.
        if (BooleanStates.get(showSheet)) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}
