/*
 * Wraps a Function0. Kind 6 returns the action's result cast to ViewModelStoreOwner, and the cast
 * throws if the result is not one. Any other kind runs the action and returns Unit.
 */
package app.ui.callbacks2

import androidx.lifecycle.ViewModelStoreOwner

internal class WrappedAction(
    private val kind: Int,
    private val action: () -> Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            6 -> {
                return action.invoke() as ViewModelStoreOwner
            }

            else -> {
                action.invoke()
                return Unit
            }
        }
    }
}
