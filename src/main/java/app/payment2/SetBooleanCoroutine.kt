/*
 * Emits the given value into the view model's loading state flow.
 */
package app.payment2

class SetBooleanCoroutine(
    private val owner: PaymentViewModel,
    private val enabled: Boolean
) {

    suspend fun execute() {
        owner.loadingState.emit(enabled)
    }
}
