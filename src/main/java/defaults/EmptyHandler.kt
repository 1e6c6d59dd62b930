package defaults

/** A second action that does nothing (the profile's vehicles slot). */
object EmptyHandler : () -> Unit {
    override fun invoke() {}
}
