package storedb

/** The database's location-store DAOs, as the view-model component's bindings name them. */
typealias LocationDao = repository.LocationRepository
typealias PdfMenuDao = repository.PdfMenuRepository
typealias HoursDao = repository.HoursRepository
typealias ZonesDao = local.LocalDao
