/*
 * Room shared statement that deletes every CartItemGroup row, with no parameters to bind.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllCartItemGroupsQuery extends SharedSQLiteStatement {
       public DeleteAllCartItemGroupsQuery(RoomDatabase value) {
        super(value);
    }

    @Override
    public final String createQuery() {
            return "DELETE FROM CartItemGroup";
        }
}
