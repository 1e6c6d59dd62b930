package locationdata

/** The component graph's name for the locations' repository. */
typealias LocationRepository = app.location.service2.LocationRepository
