package defaults

/** The handler of a slot that takes a value and does nothing with it (the profile's content-card slot). */
object EmptyHandler : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
