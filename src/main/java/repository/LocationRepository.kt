/*
 * Writes one LocationDAO row straight through the Room database's writable SQLite handle, with a
 * hand-written INSERT OR REPLACE instead of a generated DAO.
 */
package repository

import androidx.room.RoomDatabase
import com.welriro.welriro.android.app.ui.location.models.LocationDAO

/**
 * Reaches the Location rows of the app's database.
 */
class LocationRepository(@JvmField val database: RoomDatabase) {
    /** Stores the location, replacing the row of the same id. */
    fun insert(location: LocationDAO) {
        val values = with(location) {
            // The values must follow the column list's order; a new field has to be added to both
            // lists at the same position.
            arrayOf<Any?>(
                id, internalId, name, displayName, slug, address1, address2, city, state, zip, phone, email, lat, lng,
                salesTaxRate, deliveryFee, fallbackUrl, directionsUrl, isCashless, isPublished, isLive, isLiveDelivery,
                isPaused, hasNotifications, hasDoordashDrive, hasCurbside, note, noteOriginal
            )
        }
        // One placeholder is made per value, 28 here, so the placeholder count always matches the
        // array. A row clashing on a key is replaced.
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `LocationDAO` (`id`,`internalId`,`name`,`displayName`,`slug`,`address1`,`address2`," +
                "`city`,`state`,`zip`,`phone`,`email`,`lat`,`lng`,`salesTaxRate`,`deliveryFee`,`fallbackUrl`,`directionsUrl`," +
                "`isCashless`,`isPublished`,`isLive`,`isLiveDelivery`,`isPaused`,`hasNotifications`,`hasDoordashDrive`," +
                "`hasCurbside`,`note`,`noteOriginal`) VALUES (" + values.joinToString(",") { "?" } + ")",
            values
        )
    }
}
