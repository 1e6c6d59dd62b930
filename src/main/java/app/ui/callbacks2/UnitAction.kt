/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.ui.callbacks2

object UnitAction : () -> Unit {
    override operator fun invoke() {
    }
}
