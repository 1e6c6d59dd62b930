package app.ui.lambdas2

// No-op action
object NoOpAction : () -> Any? {

    // Does nothing, returns Unit
    override fun invoke(): Any? {
        // The declared type is Any?, yet callers always get Unit back.
        return Unit
    }
}
