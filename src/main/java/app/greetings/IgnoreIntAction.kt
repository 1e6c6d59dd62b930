package app.greetings

/** No-op action that takes an Int. */
object IgnoreIntAction : (Int) -> Unit {
    /**
     * The Int is ignored; this lets callers needing an (Int) -> Unit pass a no-op.
     */
    override fun invoke(p1: Int) {}
}
