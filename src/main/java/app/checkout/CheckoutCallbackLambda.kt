package app.checkout

/**
 * Zero-argument callbacks; [kind] selects what [invoke] does with [target]. Written from its call in
 * app/ui/lambdas2/MenuScreenLambda kind 1 (the FAQ top bar remembers `CheckoutCallbackLambda(3, onBack)` as the
 * back arrow's click): kind 3 runs the action it was given.
 */
class CheckoutCallbackLambda(private val kind: Int, private val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        3 -> (target as Function0<*>).invoke()
        else -> Unit
    }
}
