/*
 * Runs one of six small callbacks, chosen by kind, on target: clearing focus, negating a Boolean
 * state, gating a value by sheet location, setting semantics, reacting to focus, or passing a
 * string through.
 */
package app.core.internal

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import controllers.SheetControllerHolder
import controllers.SheetLocation
import focus.ActionDetail
import focus.ActionState
import focus.FocusControllerImpl

class KeyboardStateHandler(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            (target as FocusControllerImpl).clearFocus(true)
            Unit
        }
        1 -> {
            !(target as State<Boolean>).value
        }
        2 -> {
            // Passes the argument through only when the sheet is at SheetBottomBuy; anywhere else
            // the result is null.
            if ((target as SheetControllerHolder).location != SheetLocation.SheetBottomBuy) null else p
        }
        3 -> {
            val scope = p as SemanticsPropertyReceiver
            N0.C_2.f(scope, target as String)
            Unit
        }
        4 -> {
            val e = p as ActionState
            // Runs the target callback only when the action state reports focus.
            if ((e as ActionDetail).isFocused()) {
                (target as () -> Unit).invoke()
            }
            Unit
        }
        else -> p as String
    }
}
