package app.cart.dao;

public final class CartIngredientRewardIdsUpdate extends p2.C_2 {
   public CartIngredientRewardIdsUpdate(p2.t_2 database) {
      super(database);
   }

   /**
    * No WHERE clause, so every CartIngredient row receives the same rewardIds value.
    */
   @Override
   public final String b() {
      return "Update CartIngredient set rewardIds=?";
   }
}
