package app.location.compose

/** A source of locations that loads on demand (FragmentActionLambda2 kind 6), written from that call. */
fun interface LocationSource {
    fun load(): Any?
}

/** An address chosen on a location screen, cleared by FragmentActionLambda2 kind 7, written from that call. */
fun interface AddressSelection {
    fun clear()
}
