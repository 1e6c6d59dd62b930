package schema

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 11 applies rewards to the cart: reward ids and the discount on CartItem, reward ids and
 * the price on CartIngredient.
 */
class Migration10To11(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `CartItem` ADD COLUMN `menuItemRewardIds` TEXT")
        db.execSQL("ALTER TABLE `CartItem` ADD COLUMN `totalDiscount` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `CartIngredient` ADD COLUMN `rewardIds` TEXT")
        db.execSQL("ALTER TABLE `CartIngredient` ADD COLUMN `itemPrice` INTEGER")
    }
}
