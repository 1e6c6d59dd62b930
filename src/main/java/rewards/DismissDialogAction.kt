/*
 * A shared callback object whose invoke body is empty, so calling it has no effect.
 */
package rewards

object DismissDialogAction : () -> Unit {
    override fun invoke() {}
}
