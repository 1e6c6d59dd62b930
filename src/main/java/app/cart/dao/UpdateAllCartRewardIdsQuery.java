/*
 * Room shared statement that writes the value bound at position 1 into menuItemRewardIds of every
 * CartItem row, because it has no WHERE clause.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateAllCartRewardIdsQuery extends SharedSQLiteStatement {
       public UpdateAllCartRewardIdsQuery(RoomDatabase value) {
        super(value);
    }

    @Override
    public final String createQuery() {
            return "Update CartItem set menuItemRewardIds=?";
        }
}
