/*
 * A no-argument function object whose every call yields null.
 */
package app.ui.compose

object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
