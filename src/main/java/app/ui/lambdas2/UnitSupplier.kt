/*
 * A no-argument function that does nothing and returns Unit.
 */
package app.ui.lambdas2

class UnitSupplier : () -> Unit {
    override fun invoke() {}
}
