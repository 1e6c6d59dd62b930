package app.requests

/** The reset-password handler's name for the request of a reset link. */
typealias PasswordResetRequest = account.PasswordResetRequest
