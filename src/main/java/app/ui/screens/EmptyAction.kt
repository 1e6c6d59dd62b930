/*
 * Stateless action shared as one instance, whose invocation does nothing.
 */
package app.ui.screens

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
