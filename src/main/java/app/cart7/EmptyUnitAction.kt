/*
 * Shared no-op callback, used as the snackbar action when there is nothing to do.
 */
package app.cart7

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
