/*
 * Keyboard action callback that moves focus through a FocusManager, with the direction chosen by
 * an integer kind.
 */
package app.ui.compose3

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class ActionLambda(
		private val controller: FocusManager,
		private val kind: Int,
): (KeyboardActionScope) -> Unit {
	override fun invoke(key: KeyboardActionScope) {
		// Kind 0 moves focus down, and any other value, such as 1 or -1, moves focus to the next
		// element.
		if(kind == 0) controller.moveFocus(FocusDirection.Down)
		else controller.moveFocus(FocusDirection.Next)
	}

}
