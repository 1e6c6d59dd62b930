package app.checkout.compose

object NoOpCallbackTwo : () -> Unit {
    override fun invoke() {
        // No operation - use when no action is needed
    }
}
