/*
 * A singleton no-argument callback; invoking it does nothing and returns Unit.
 */
package rewards

object ClearErrorsAction : () -> Unit {
    override fun invoke() {}
}
