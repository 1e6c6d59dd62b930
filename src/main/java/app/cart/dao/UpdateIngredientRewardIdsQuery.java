package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class UpdateIngredientRewardIdsQuery extends C_2 {
       public UpdateIngredientRewardIdsQuery(t_2 value) {
        super(value);
    }

    @Override
    public final String b() {
            // Matches on ingredientId only, so every row with that ingredient changes in every
            // cart.
            return "Update CartIngredient set rewardIds=? where ingredientId=?";
        }
}
