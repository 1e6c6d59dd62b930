/*
 * Acts as the top bar's action. While visibleState is true, it hides the keyboard if there is one,
 * announces the sheet and launches reloadCoroutine to show the sheet. While visibleState is false,
 * it only calls onBack. The announcement is sent only when the accessibility manager reports that
 * it is enabled.
 */
package addpayment

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import androidx.compose.material.ModalBottomSheetState as H2_2
import com.welriro.welriro.android.app.R
import app.constants.FeeCalculator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

// Announces the bottom sheet while it is visible, otherwise runs the back action.
class AnnounceBottomSheetAppeared(
    private val keyboardController: O1_2?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val onBack: () -> Unit,
    private val visibleState: State<Boolean>,
    private val sheetState: H2_2
) : () -> Unit {

    override fun invoke() {
        if (visibleState.value) {
            // keyboardController may be null, and hide() is called only when it is present.
            if (keyboardController != null) {
                keyboardController.hide()
            }
            val format = context.getString(R.string.bottom_sheet_appeared_format)
            // The discard-changes label is put into the appeared-format string, so the spoken text
            // depends on both resources.
            val text = String.format(format, context.getString(R.string.discard_changes_bottom_sheet))
            val accessibilityManager = context.getSystemService("accessibility") as AccessibilityManager
            if (accessibilityManager.isEnabled) {
                val event = AccessibilityEvent.obtain()
                E.j_2.s(event, 16384, FeeCalculator::class.java, context, text)
                accessibilityManager.sendAccessibilityEvent(event)
            }
            // Showing the sheet suspends, so it runs in a coroutine on the injected scope rather
            // than inside this callback.
            scope.launch { reloadCoroutine(sheetState) }
        } else {
            onBack()
        }
    }
}
