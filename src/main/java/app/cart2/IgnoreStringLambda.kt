/*
 * A no-op string callback, shared through INSTANCE wherever a handler must be supplied.
 */
package app.cart2

class IgnoreStringLambda : Function1<String, Unit> {

    override fun invoke(p1: String) = Unit

    companion object {
        val INSTANCE = IgnoreStringLambda()
    }

}
