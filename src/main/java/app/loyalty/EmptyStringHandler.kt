package app.loyalty

/**
 * No-op handler for a String value.
 */
object EmptyStringHandler : (String) -> Unit {
    /**
     * Ignores its argument, for places that need a String callback that does nothing.
     */
    override fun invoke(p1: String) { /* no-op */ }
}
