/*
 * Room shared statement that sets isFavorite and favoriteId, bound at positions 1 and 2, on the
 * CartItem whose id is bound at position 3.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateCartFavoriteQuery extends SharedSQLiteStatement {
       public UpdateCartFavoriteQuery(RoomDatabase value) {
        super(value);
    }

    @Override
    public final String createQuery() {
            return "Update CartItem set isFavorite=?, favoriteId=? where id=?";
        }
}
