/*
 * Supplies a reusable statement that sets rewardIds to one bound value on every CartIngredient
 * row, because the UPDATE has no WHERE clause.
 */
package app.cart.dao;

public final class CartIngredientRewardIdsUpdate extends androidx.room.SharedSQLiteStatement {
   public CartIngredientRewardIdsUpdate(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "Update CartIngredient set rewardIds=?";
   }
}
