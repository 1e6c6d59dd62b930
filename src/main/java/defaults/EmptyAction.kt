package defaults

/** The action of a slot that does nothing (the profile's my-feed slot). */
object EmptyAction : () -> Unit {
    override fun invoke() {}
}
