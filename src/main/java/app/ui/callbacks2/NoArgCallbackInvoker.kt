/*
 * Runs the held callback on each call; kinds 0 and 1 discard its result and return Unit, while any
 * other kind returns the result cast to ViewModelStoreOwner, throwing if it is not one.
 */
package app.ui.callbacks2

/** Invokes no-arg callbacks. */
class NoArgCallbackInvoker(
    val kind: Int,
    val callback: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                callback.invoke()
                Unit
            }
            1 -> {
                callback.invoke()
                Unit
            }
            else -> {
                callback.invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
        }
}
