package supportdomain

/** The component graph's name for the support use case. */
typealias SupportRepository = usecase.SupportUseCase
