package schema

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 12 caches the dynamic texts (the app variables' JSON) in the DynamicText table.
 */
class Migration11To12(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicText` (`id` INTEGER NOT NULL, `apiData` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
