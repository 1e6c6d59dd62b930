package app.payment

/**
 * Action that does nothing
 */
internal object NoOpAction : () -> Unit {
    /**
     * Shared singleton for callbacks that must exist but do nothing.
     */
    override fun invoke() = Unit
}
