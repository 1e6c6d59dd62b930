/*
 * Runs the wrapped action. Ids 0 to 3 discard its result and return Unit; any other id returns the
 * result.
 */
package app.cart2

class SwitchAction(
    private val actionId: Int,
    private val action: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionId) {
            0, 1, 2, 3 -> {
                action()
                Unit
            }
            else -> action()
        }
    }
}
