/*
 * Invokes the delegate on every call. Variant 0 returns its result cast to ViewModelStoreOwner,
 * and any other variant discards the result and returns Unit.
 */
package app.ui.lambdas2

class ThunkLambda(private val variant: Int, private val delegate: Function0<Any>) : Function0<Any> {
    override fun invoke(): Any {
        return when (variant) {
            0 -> delegate.invoke() as androidx.lifecycle.ViewModelStoreOwner
            else -> {
                delegate.invoke()
                Unit
            }
        }
    }
}
