package storedb

/** The component graph's name for the DAO of the cached restaurants. */
typealias LocationDao = repository.LocationRepository
