/*
 * Room shared statement whose SQL is chosen by the variant fixed at construction.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteCartItemsQuery extends SharedSQLiteStatement {

  public DeleteCartItemsQuery(RoomDatabase database, int variant) {

      super(database);
      this.variant = variant;
  }
    public final int variant;

  @Override
  public final String createQuery() {
     // Variant 0 deletes out-of-stock cart items; any other value, such as 1 or -5, clears the
     // DynamicText table instead.
     switch(variant) {
         case 0:
             return "Delete from CartItem where inStock=0";
         default:
             return "DELETE FROM DynamicText";
     }
  }
}
