package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class UpdateCartFavoriteQuery extends C_2 {
       public UpdateCartFavoriteQuery(t_2 value) {
        super(value);
    }

    @Override
    public final String b() {
            // Binds isFavorite, favoriteId, then id, in that order.
            return "Update CartItem set isFavorite=?, favoriteId=? where id=?";
        }
}
