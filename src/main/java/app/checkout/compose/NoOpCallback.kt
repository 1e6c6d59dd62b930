package app.checkout.compose

/**
 * A stateless singleton, so every use passes the same instance wherever a () -> Unit callback is
 * required.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No operation - use when no action is needed
    }
}
