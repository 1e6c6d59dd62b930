/*
 * Both kinds read items[index] and return null. An index outside 0 until size throws
 * IndexOutOfBoundsException.
 */
package app.ui.lambdas2

internal class ListAccessLambda(
    private val kind: Int,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        0 -> {
            items[index]
            null
        }
        else -> {
            items[index]
            null
        }
    }
}
