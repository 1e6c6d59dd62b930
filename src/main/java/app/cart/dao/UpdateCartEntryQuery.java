package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class UpdateCartEntryQuery extends C_2 {
    public UpdateCartEntryQuery(t_2 value, int ii) {
        super(value);
        this.variant = ii;

    }

    public final int variant;
    @Override
    public final String b() {
            // Variant 0 binds quantity then id. Any other value binds the new ingredientId, the
            // name, then the old ingredientId.
            switch (variant) {
                case 0:
            return "Update CartItem set menuItemQty=? where id=?";
        default:
            return "Update CartIngredient set ingredientId=?, name=? where ingredientId=?";

                }

    }
}
