/*
 * Callback that does nothing, for callers needing a Function0.
 */
package address

/** No-op callback. */
object NoOpAction : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        Unit
    }
}
