/*
 * Wraps a zero-argument source. Index 0, and any index outside 1 to 3, returns the source's result
 * as a ViewModelStoreOwner. Indices 1 to 3 call the source, drop its result and return Unit.
 */
package app.ui.lambdas2

class DelegatingInvokeLambda(
    private val caseIndex: Int,
    private val source: () -> Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // A non-null result that is not a ViewModelStoreOwner fails this cast, while null
                // passes through.
                return source.invoke() as androidx.lifecycle.ViewModelStoreOwner?
            }

            1 -> {
                source.invoke()
            }

            2 -> {
                source.invoke()
            }

            3 -> {
                source.invoke()
            }

            else -> {
                return source.invoke() as androidx.lifecycle.ViewModelStoreOwner?
            }
        }
        return Unit
    }
}
