/*
 * Room shared statement whose SQL is chosen by the variant fixed at construction.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateCartEntryQuery extends SharedSQLiteStatement {
    public UpdateCartEntryQuery(RoomDatabase value, int ii) {
        super(value);
        this.variant = ii;

    }

    public final int variant;
    @Override
    public final String createQuery() {
            // Variant 0 binds the quantity, then the row id; any other variant renames an
            // ingredient, binding the new id, the new name, then the old id at position 3.
            switch (variant) {
                case 0:
            return "Update CartItem set menuItemQty=? where id=?";
        default:
            return "Update CartIngredient set ingredientId=?, name=? where ingredientId=?";

                }

    }
}
