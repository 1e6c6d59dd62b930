package resetpassworddomain

/** The component graph's name for the reset-password use case. */
typealias ResetPasswordUseCase = app.usecase.ResetPasswordUseCase
