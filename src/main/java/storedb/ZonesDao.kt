package storedb

/** The component graph's name for the DAO of the cached delivery zones. */
typealias ZonesDao = local.LocalDao
