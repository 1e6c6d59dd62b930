package app.ui.screens

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * While the flag is set, hides the keyboard and calls the sheet's [H2_2.e]; otherwise calls [H2_2.c].
 */
suspend fun SubmitFormCoroutine(
    keyboardController: SoftwareKeyboardController?,
    sheetState: H2_2,
    flag: MutableState<Boolean>
) {
    if (flag.value) {
        // A null controller skips hiding, but e() still runs.
        keyboardController?.hide()
        sheetState.show()
    } else {
        sheetState.hide()
    }
}
