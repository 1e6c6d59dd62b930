/*
 * Checks an email through the view model's repository and publishes whether that check succeeded
 * as isSuccess.
 */
package auth.viewmodel

import app.network3.ResultStatus

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class EmailVerifyLambda(
    private val viewModel: AuthViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.useCase.repository.verifyEmail(email)

        // Any status other than SUCCESS, failures included, leaves isSuccess false.
        viewModel.isSuccess.value = result.status == ResultStatus.SUCCESS
    }
}
