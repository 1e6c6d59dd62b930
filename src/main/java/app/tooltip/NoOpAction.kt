/*
 * A callback that does nothing, with one shared instance in NO_OP.
 */
package app.tooltip

class NoOpAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val NO_OP = NoOpAction()
    }
}
