/*
 * Moves focus from a keyboard action: caseId 0 moves to the next focusable item, any other value
 * moves down, and the action scope is ignored.
 */
package app.checkout.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import kotlin.jvm.internal.Lambda

/** Keyboard action that moves focus; [caseId] picks the direction. */
class SettingsSwitchLambda(
    val receiver: FocusManager,
    val caseId: Int,
) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) {
        when (caseId) {
            0 -> receiver.moveFocus(FocusDirection.Next)
            else -> receiver.moveFocus(FocusDirection.Down)
        }
    }
}
