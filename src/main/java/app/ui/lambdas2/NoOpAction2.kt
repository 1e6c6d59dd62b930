package app.ui.lambdas2

/**
 * No-op action of type () -> Unit.
 */
object NoOpAction2 : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke(): Unit {
        // intentionally no-op
    }
}
