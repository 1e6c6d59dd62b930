/*
 * Room shared statement that deletes every CartIngredient row, with no parameters to bind.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllCartIngredientsQuery extends SharedSQLiteStatement {
       public DeleteAllCartIngredientsQuery(RoomDatabase value) {
        super(value);
    }

    @Override
    public final String createQuery() {
            return "DELETE FROM CartIngredient";
        }
}
