/*
 * Another stateless object whose invoke has an empty body.
 */
package app.ui.screens

internal object UnitNoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
