/*
 * Runs the wrapped action, then writes to the state: mode 0 clears it to null, and any other mode
 * sets it to true.
 */
package app.tooltip

import androidx.compose.runtime.MutableState as StateHolder

class TooltipDismissAction(
    val action: () -> Unit,
    val state: StateHolder<Any?>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                action()
                state.value = null
            }
            else -> {
                action()
                state.value = true
            }
        }
    }
}
