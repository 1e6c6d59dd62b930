/*
 * A singleton Boolean callback that discards its argument and does nothing.
 */
package app.checkout.compose

object IgnoreBooleanLambda : (Boolean) -> Unit {
    override fun `invoke`(`object`: Boolean) {
    }
}
