/*
 * Room shared statement chosen by variant: 0 deletes every CartItem row, and any other value sets
 * errorMessage, bound at position 1, on the row whose id is at position 2.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateCartErrorQuery extends SharedSQLiteStatement {
    public UpdateCartErrorQuery(RoomDatabase value, int ii) {
        super(value);
        this.variant = ii;

    }

    public final int variant;
    @Override
    public final String createQuery() {
            switch (variant) {
                case 0:
                return "DELETE FROM CartItem";
            default:
                return "Update CartItem set errorMessage=? where id=?";

    }
}
}
