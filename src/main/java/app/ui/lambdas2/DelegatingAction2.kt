/*
 * Forwards every invocation to the wrapped action; variant is never read.
 */
package app.ui.lambdas2

class DelegatingAction2(
    private val variant: Int,
    private val action: Function0<Unit>,
): Function0<Unit> {
    override fun invoke() {
        this.action.invoke()
    }
}
