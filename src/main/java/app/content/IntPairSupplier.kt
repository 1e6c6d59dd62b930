/*
 * Creates a new ScrollState from the two stored ints on each call.
 */
package app.content

class IntPairSupplier(private val first: Int,
                      private val second: Int) :
    Function0<ScrollState> {
    override fun invoke(): ScrollState {
        return ScrollState(first, second)
    }
}
