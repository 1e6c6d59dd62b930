package app.tooltip

import layouts.ConstrainedLayout
import runtime.StateHolder

class TooltipDismissAction(
    val action: () -> Unit,
    val state: StateHolder<Any?>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // In both modes the action runs before the state changes; mode 0 clears the state to null.
        when (mode) {
            0 -> {
                action()
                state.value = null
            }
            else -> {
                action()
                ConstrainedLayout.setFlag(state, true)
            }
        }
    }
}
