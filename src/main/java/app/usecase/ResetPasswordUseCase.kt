package app.usecase

import app.net.SafeRequest

/**
 * Reset password's use case: the request for a reset link goes through [repository].
 */
class ResetPasswordUseCase(val repository: SafeRequest)
