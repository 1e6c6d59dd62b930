package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class UpdateAllCartRewardIdsQuery extends C_2 {
       public UpdateAllCartRewardIdsQuery(t_2 value) {
        super(value);
    }

    @Override
    public final String b() {
            // There is no WHERE clause, so the one bound value is written to every cart row.
            return "Update CartItem set menuItemRewardIds=?";
        }
}
