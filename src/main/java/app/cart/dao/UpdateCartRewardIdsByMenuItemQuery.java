/*
 * Room shared statement that writes menuItemRewardIds, bound at position 1, on every CartItem
 * whose menuItemId matches position 2, which may be several rows.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateCartRewardIdsByMenuItemQuery extends SharedSQLiteStatement {
       public UpdateCartRewardIdsByMenuItemQuery(RoomDatabase value) {
        super(value);
    }

    @Override
    public final String createQuery() {
            return "Update CartItem set menuItemRewardIds=? where menuItemId=?";
        }
}
