package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class DeleteCartItemsQuery extends C_2 {

  public DeleteCartItemsQuery(t_2 database, int variant) {

      super(database);
      this.variant = variant;
  }
    public final int variant;

  @Override
  public final String b() {
     // Only variant 0 deletes out-of-stock cart items. Every other value clears DynamicText.
     switch(variant) {
         case 0:
             return "Delete from CartItem where inStock=0";
         default:
             return "DELETE FROM DynamicText";
     }
  }
}
