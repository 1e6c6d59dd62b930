/*
 * Binds an integer to a callback so it can run without arguments.
 */
package app.ui.lambdas2

internal class IntegerCallbackAction(
    private val callback: (Int) -> Unit,
    private val value: Int,
) {
    operator fun invoke() {
        callback(value)
    }
}
