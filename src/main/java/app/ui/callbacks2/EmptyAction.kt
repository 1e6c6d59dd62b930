/*
 * A shared Function0 that does nothing when invoked.
 */
package app.ui.callbacks2

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
