/**
 * Bridge: FocusManager.moveFocus under the readable name its callers use: move(manager, direction) with the
 * direction as FocusDirection's Int (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit; a keyboard's
 * Next action passes 1).
 */
package movement

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

object FocusMoves {
    @JvmStatic
    fun move(manager: FocusManager, direction: Int): Boolean = manager.moveFocus(
        when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            8 -> FocusDirection.Exit
            else -> throw IllegalArgumentException("FocusDirection $direction")
        }
    )
}
