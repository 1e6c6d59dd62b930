package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class UpdateCartErrorQuery extends C_2 {
    public UpdateCartErrorQuery(t_2 value, int ii) {
        super(value);
        this.variant = ii;

    }

    public final int variant;
    @Override
    public final String b() {
            // Variant 0 deletes every cart row and takes no parameters. Any other value binds
            // errorMessage then id.
            switch (variant) {
                case 0:
                return "DELETE FROM CartItem";
            default:
                return "Update CartItem set errorMessage=? where id=?";

    }
}
}
