package verificationdomain

/** The component graph's name for the phone-verification use case. */
typealias PhoneVerificationUseCase = usecase.PhoneVerificationUseCase
