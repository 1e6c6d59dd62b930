/*
 * Room shared statement chosen by variant: 0 updates price and calories, in that bind order, for
 * one id at position 3; any other value clears isAddedToCartFromCYM on all CartItem rows and takes
 * no parameters.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateCartPriceQuery extends SharedSQLiteStatement {
    public UpdateCartPriceQuery(RoomDatabase value, int ii) {
        super(value);
        this.variant = ii;

    }

    public final int variant;
    @Override
    public final String createQuery() {
            switch(variant) {
                case 0:
            return "Update CartItem set menuItemPrice=?, menuItemCalories=? where id=?";
        default:
            return "Update CartItem set isAddedToCartFromCYM=0";
    }
 }
}
