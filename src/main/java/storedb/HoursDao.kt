package storedb

/** The component graph's name for the DAO of the cached opening hours. */
typealias HoursDao = repository.HoursRepository
