/*
 * Runs a stored no-argument action and shapes its result by kind. Kinds 0 to 3 drop the result and
 * return Unit, kind 4 returns true, and any other kind returns the result cast to
 * ViewModelStoreOwner, which throws if it is not one.
 */
package app.ui.callbacks2

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WrappedActionLambda(
    @JvmField val kind: Int,
    @JvmField val action: Function0<*>,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> {
            action.invoke()
            Unit
        }
        1 -> {
            action.invoke()
            Unit
        }
        2 -> {
            action.invoke()
            Unit
        }
        3 -> {
            action.invoke()
            Unit
        }
        4 -> {
            action.invoke()
            true
        }
        else -> action.invoke() as ViewModelStoreOwner
    }
}
