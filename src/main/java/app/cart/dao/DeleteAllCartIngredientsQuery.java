package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class DeleteAllCartIngredientsQuery extends C_2 {
       public DeleteAllCartIngredientsQuery(t_2 value) {
        super(value);
    }

    @Override
    public final String b() {
            // There is no WHERE clause, so every ingredient row across all carts is removed.
            return "DELETE FROM CartIngredient";
        }
}
