/*
 * Runs the captured action when invoked. switchId 1 returns the action's result cast to
 * ViewModelStoreOwner, and every other id discards the result and returns Unit.
 */
package app.ui.callbacks2

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function0 dispatched on [switchId] with a captured action.
 */
class SwitchingFunction0Lambda(
    @JvmField val switchId: Int,
    @JvmField val action: Function0<*>
) : Function0<Any> {
    override fun invoke(): Any = when (switchId) {
        0 -> {
            action()
            Unit
        }
        1 -> action() as ViewModelStoreOwner
        2 -> {
            action()
            Unit
        }
        else -> {
            action()
            Unit
        }
    }
}
