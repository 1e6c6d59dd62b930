package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class UpdateCartRewardIdsByIdQuery extends C_2 {
       public UpdateCartRewardIdsByIdQuery(t_2 value) {
        super(value);
    }

    @Override
    public final String b() {
            // Binds the reward ids first, then the row id to match.
            return "Update CartItem set menuItemRewardIds=? where id=?";
        }
}
