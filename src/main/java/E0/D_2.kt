package E0

/** A transition's spec factory (LocationFavoritesContent's fading box, kind 2): the spec it was given, for every segment. */
class D_2(private val spec: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = when (kind) {
        2 -> spec
        else -> throw IllegalArgumentException("No spec factory of kind $kind")
    }
}
