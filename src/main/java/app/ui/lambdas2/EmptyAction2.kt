/*
 * A single shared action that does nothing when called.
 */
package app.ui.lambdas2

object EmptyAction2 : () -> Unit {
    override fun invoke() {}
}
