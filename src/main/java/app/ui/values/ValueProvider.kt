package app.ui.values

/** A position read when needed, packed as an Offset (FragmentActionLambda2 kind 5 checks it is specified). */
fun interface ValueProvider {
    fun current(): Long
}
