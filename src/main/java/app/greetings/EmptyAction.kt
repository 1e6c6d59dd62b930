package app.greetings

/** No-op action. */
object EmptyAction : () -> Unit {
    /**
     * Intentionally empty; shared as one instance wherever a no-op is needed.
     */
    override fun invoke() {}
}
