package app.ui.callbacks3

/** Action that does nothing. */
object NoOpAction : () -> Unit {
    /**
     * Passed where a callback is required but nothing should follow, as with navigateBack in
     * FragmentActionRunner kind 0.
     */
    override operator fun invoke() { }
}
