/*
 * Moves focus from the given controller in the stored direction through FocusMoves whenever a
 * keyboard action arrives, and ignores the holder argument.
 */
package app.core.internal

import focus.FocusController
import app.ui.compose2.KeyboardActionsHolder
import movement.FocusMoves

class KeyboardActionHandler(
    private val controller: FocusController,
    private val focusDirection: Int,
) : (KeyboardActionsHolder) -> Unit {
    override fun invoke(holder: KeyboardActionsHolder) {
        FocusMoves.move(controller, focusDirection)
    }
}
