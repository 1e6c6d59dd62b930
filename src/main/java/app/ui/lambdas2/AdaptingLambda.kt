/*
 * Narrows the argument by kind and forwards it to callback. Kind 0 passes it as an Int; any other
 * kind passes it as a String.
 */
package app.ui.lambdas2

internal class AdaptingLambda(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as Number).toInt().also { callback(it) }
            else -> (value as String).also { callback(it) }
        }
    }
}
