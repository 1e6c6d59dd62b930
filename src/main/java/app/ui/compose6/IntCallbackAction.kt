/*
 * Wraps an Int and a callback into a no-argument action that calls callback(value).
 */
package app.ui.compose6

class IntCallbackAction(
    private val value: Int,
    private val callback: (Int) -> Unit
) : () -> Unit {
    override fun invoke() = callback(value)
}
