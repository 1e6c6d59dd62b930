package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class DeleteAllCartItemGroupsQuery extends C_2 {
       public DeleteAllCartItemGroupsQuery(t_2 value) {
        super(value);
    }

    @Override
    public final String b() {
            // There is no WHERE clause, so every group row for every menu item is removed.
            return "DELETE FROM CartItemGroup";
        }
}
