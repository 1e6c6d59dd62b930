/*
 * A suspending callable that, given a bottom sheet state, focuses a field and opens the soft
 * keyboard, but only when the sheet is already expanded.
 */
package app.onboarding

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.material.ModalBottomSheetValue as I2_2
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Focuses the input and brings up the keyboard once the sheet is expanded.
class ExpandAfterDelay(
    private val expansionState: H2_2,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Checked once on entry; a hidden or still-animating sheet makes this return, and nothing
        // here retries.
        if (expansionState.currentValue != I2_2.Expanded) return

        // Runs 200 ms after the check, so focus is requested on a sheet that was expanded at
        // entry.
        delay(200)
        focusRequester.requestFocus()
        // A null controller skips the keyboard; focus is still requested.
        keyboardController?.show()
    }
}
