package location

/** The locations use case, as the Chopt Drop view model names it. */
typealias LocationUseCase = app.location.LocationInteractor
