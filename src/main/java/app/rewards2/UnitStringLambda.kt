/*
 * A callback that accepts a string and does nothing with it.
 */
package app.rewards2

object UnitStringLambda : (String) -> Unit {
    override fun invoke(options: String) {
    }
}
