/*
 * Fetches the account token and hands it to the callback, passing an empty string when the call
 * fails or returns no token.
 */
package app.payment2

import app.network3.ResultStatus

class LoadAccountTokenCoroutine(
    private val owner: PaymentViewModel,
    private val callback: (String) -> Unit
) {

    suspend fun execute() {
        val result = owner.paymentUseCase.repository.fetchAccountToken()
        val token = if (result.status == ResultStatus.SUCCESS) {
            result.data?.token.orEmpty()
        } else {
            ""
        }
        callback(token)
    }
}
