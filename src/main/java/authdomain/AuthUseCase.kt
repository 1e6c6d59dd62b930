package authdomain

/** The component graph's name for registration's use case. */
typealias AuthUseCase = usecase.AuthUseCase
