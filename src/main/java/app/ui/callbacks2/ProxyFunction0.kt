package app.ui.callbacks2

import androidx.lifecycle.ViewModelStoreOwner

// Forwards to a function; some branches return its result as a store owner, the others discard it.

class ProxyFunction0(
    val branch: Int,
    val delegate: Function0<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? = when (branch) {
        // These branches throw ClassCastException if the delegate returns anything but a
        // ViewModelStoreOwner.
        0, 3, 6 -> delegate() as ViewModelStoreOwner
        else -> {
            delegate()
            Unit
        }
    }
}
