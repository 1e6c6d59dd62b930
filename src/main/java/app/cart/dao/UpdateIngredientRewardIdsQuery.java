/*
 * Room shared statement that writes rewardIds, bound at position 1, on every CartIngredient whose
 * ingredientId equals the value at position 2.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateIngredientRewardIdsQuery extends SharedSQLiteStatement {
       public UpdateIngredientRewardIdsQuery(RoomDatabase value) {
        super(value);
    }

    @Override
    public final String createQuery() {
            return "Update CartIngredient set rewardIds=? where ingredientId=?";
        }
}
