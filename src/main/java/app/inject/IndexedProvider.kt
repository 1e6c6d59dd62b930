package app.inject

/** A binding of the view-model component selected by its index: ServiceFactory builds it. */
typealias IndexedProvider = ServiceFactory
