package auth.viewmodel

import app.network3.ResultStatus

internal class EmailVerifyLambda(
    private val viewModel: AuthViewModel,
    private val email: String
) {
    suspend operator fun invoke() {
        val result = viewModel.useCase.repository.verifyEmail(email)

        // Any status other than SUCCESS leaves isSuccess false.
        viewModel.isSuccess.value = result.status == ResultStatus.SUCCESS
    }
}
