/*
 * Runs the captured function; kinds 0 to 4 discard its result and return Unit, while other kinds
 * cast the result to ViewModelStoreOwner.
 */
package app.cart2

class ThunkWrapper(private val kind: Int, private val f: () -> Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0, 1, 2, 3, 4 -> {
                f()
                Unit
            }
            else -> {
                f() as androidx.lifecycle.ViewModelStoreOwner
            }
        }
    }
}
