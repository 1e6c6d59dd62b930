/*
 * A function object with no arguments that always returns null.
 */
package app.ui.compose

object NullFunction0 : () -> Any? {
    override fun invoke(): Any? = null
}
