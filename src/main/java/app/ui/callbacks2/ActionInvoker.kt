/*
 * Wraps a delegate function and shapes its result by kind. Kinds 0, 1 and 5 cast the result to
 * ViewModelStoreOwner, failing at call time if it is not one. Every other kind runs the delegate,
 * discards its result and returns Unit.
 */
package app.ui.callbacks2

import androidx.lifecycle.ViewModelStoreOwner

class ActionInvoker(private val kind: Int, private val delegate: () -> Any?) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> delegate() as ViewModelStoreOwner

        1 -> delegate() as ViewModelStoreOwner

        2 -> {
            delegate()
            Unit
        }

        3 -> {
            delegate()
            Unit
        }

        4 -> {
            delegate()
            Unit
        }

        5 -> delegate() as ViewModelStoreOwner

        6 -> {
            delegate()
            Unit
        }

        else -> {
            delegate()
            Unit
        }
    }
}
