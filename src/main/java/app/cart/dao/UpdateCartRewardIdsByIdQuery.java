/*
 * Room shared statement that writes menuItemRewardIds, bound at position 1, on the CartItem whose
 * id is bound at position 2.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateCartRewardIdsByIdQuery extends SharedSQLiteStatement {
       public UpdateCartRewardIdsByIdQuery(RoomDatabase value) {
        super(value);
    }

    @Override
    public final String createQuery() {
            return "Update CartItem set menuItemRewardIds=? where id=?";
        }
}
