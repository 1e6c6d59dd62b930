/*
 * Parameterless callback that does nothing when invoked.
 */
package app.reorder.details

object NoOpUnitLambda : () -> Unit {
    override fun invoke() {}
}
