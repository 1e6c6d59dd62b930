package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class UpdateCartPriceQuery extends C_2 {
    public UpdateCartPriceQuery(t_2 value, int ii) {
        super(value);
        this.variant = ii;

    }

    public final int variant;
    @Override
    public final String b() {
            // Variant 0 binds price, calories, then id. Any other value takes no parameters and
            // resets every row.
            switch(variant) {
                case 0:
            return "Update CartItem set menuItemPrice=?, menuItemCalories=? where id=?";
        default:
            return "Update CartItem set isAddedToCartFromCYM=0";
    }
 }
}
