package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class UpdateCartRewardIdsByMenuItemQuery extends C_2 {
       public UpdateCartRewardIdsByMenuItemQuery(t_2 value) {
        super(value);
    }

    @Override
    public final String b() {
            // Updates every row that shares the menuItemId, which may be several cart items.
            return "Update CartItem set menuItemRewardIds=? where menuItemId=?";
        }
}
