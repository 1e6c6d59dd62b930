/*
 * Supplies a no-argument function that returns true on every call.
 */
package app.welriro.functions

object TrueSupplier : () -> Boolean {
    override fun invoke(): Boolean = true
}
