/** Bridge: the shrunk name of androidx.compose.ui.focus.FocusManager as the focus owner (f(direction) = moveFocus). */
package m0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

typealias n_2 = FocusManager

/** moveFocus by FocusDirection's int value (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit). */
@OptIn(ExperimentalComposeUiApi::class)
fun FocusManager.f(direction: Int): Boolean = moveFocus(
    listOf(FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
        FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit)[direction - 1]
)
