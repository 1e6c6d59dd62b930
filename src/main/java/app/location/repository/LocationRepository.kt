package app.location.repository

import androidx.room.RoomDatabase

/**
 * The location cache's DAO as the database's insert callable (app.cart.dao.InsertCallable) reaches it: the database
 * whose transaction the insert runs in, and the Location rows' store (repository.LocationRepository).
 */
class LocationRepository(@JvmField val database: RoomDatabase) {
    @JvmField val locationDao = repository.LocationRepository(database)
}
