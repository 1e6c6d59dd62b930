package app.location

/** The locations use case, as the reorder screen names it. */
typealias SelectDeliveryLocationUseCase = app.location.LocationInteractor
