/*
 * Callable wrapper that runs its action once; both mode branches make the same call.
 */
package app.ui.lambdas2

internal class WrappedAction(
    private val mode: Int,
    private val action: () -> Unit,
) {
    operator fun invoke() {
        when (mode) {
            0 -> action.invoke()
            else -> action.invoke()
        }
    }
}
