package defaults

/** The action of a slot that does nothing (the profile's banner slot). */
object EmptyAction : () -> Unit {
    override fun invoke() {}
}
