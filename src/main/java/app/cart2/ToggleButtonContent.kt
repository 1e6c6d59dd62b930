/*
 * Holds every argument of one errorBottomSheet call and replays that call when invoked as a
 * composable lambda. The Int from the caller is ignored. The changed flags come from sideEffect or
 * 1, passed through updateChangedFlags, and compositionLocalY goes in as the last argument.
 */
package app.cart2

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.sheet.BottomSheetContent

class ToggleButtonContent(
    private val value: State<*>,
    private val checked: Boolean,
    private val label: String,
    private val infoText: Boolean,
    private val trailingLabel: BottomSheetContent,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val spacerPx: Modifier,
    private val contentBox: Boolean,
    private val uiMode: Boolean,
    private val sideEffect: Int,
    private val compositionLocalY: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, it: Int) {
        val changed = updateChangedFlags(sideEffect or 1)
        errorBottomSheet(value, checked, label, infoText, trailingLabel, onClick, onLongClick, spacerPx, contentBox, uiMode, composer, changed, compositionLocalY)
    }
}
