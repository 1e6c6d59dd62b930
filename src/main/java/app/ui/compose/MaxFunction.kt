/*
 * A function object returning the larger of two ints.
 */
package app.ui.compose

object MaxFunction : (Int, Int) -> Int {
    override fun invoke(
        first: Int,
        second: Int,
    ): Int {
        return kotlin.math.max(first, second)
    }
}
