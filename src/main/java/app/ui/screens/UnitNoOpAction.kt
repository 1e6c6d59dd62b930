/*
 * Single shared callback whose invoke does nothing and returns Unit.
 */
package app.ui.screens

internal object UnitNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
