package schema

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 10 marks cart items as favourites: CartItem gains isFavorite and favoriteId.
 */
class Migration9To10(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `CartItem` ADD COLUMN `isFavorite` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `CartItem` ADD COLUMN `favoriteId` INTEGER NOT NULL DEFAULT 0")
    }
}
