/*
 * Adapts a stored no-argument callback by kind: kind 2 returns the callback's result cast to
 * ViewModelStoreOwner, and every other kind runs it and returns Unit.
 */
package app.cart2

class CallbackWrapper(
    val kind: Int,
    val callback: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                callback.invoke()
                return Unit
            }
            1 -> {
                callback.invoke()
                return Unit
            }
            2 -> {
                return callback.invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
            else -> {
                callback.invoke()
                return Unit
            }
        }
    }
}
