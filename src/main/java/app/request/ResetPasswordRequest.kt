package app.request

/** Reset password's name for the request of a reset link. */
typealias ResetPasswordRequest = account.PasswordResetRequest
