/*
 * Wraps a no-argument action and adapts its result by kind: kinds 1, 3 and 4 cast it to
 * ViewModelStoreOwner, kind 2 returns true, kind 6 passes it through, and every other kind runs
 * the action and returns Unit.
 */
package app.ui.lambdas2

import androidx.lifecycle.ViewModelStoreOwner

class DelegatingAction3(
    val kind: Int,
    val action: () -> Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                action()
                return Unit
            }
            1 -> {
                // This cast throws if the action returns anything that is not a
                // ViewModelStoreOwner, null included.
                return action() as ViewModelStoreOwner
            }
            2 -> {
                action()
                return true
            }
            3 -> {
                return action() as ViewModelStoreOwner
            }
            4 -> {
                return action() as ViewModelStoreOwner
            }
            5 -> {
                action()
                return Unit
            }
            6 -> {
                return action()
            }
            7 -> {
                action()
                return Unit
            }
            8 -> {
                action()
                return Unit
            }
            else -> {
                action()
                return Unit
            }
        }
    }
}
