package app.cart.dao;

import p2.j_2;
import p2.t_2;
import w2.i_2;
import app.cart.model.CartItemGroupDto;

public final class CartItemGroupInsertAdapter extends j_2 {
   @Override
   public final String b() {
      // OR REPLACE means a row that clashes on a unique key is replaced, not rejected.
      return "INSERT OR REPLACE INTO `CartItemGroup` (`menuItemId`,`groupId`,`groupName`,`min`) VALUES (?,?,?,?)";
   }

   @Override
   public final void d(i_2 statement, Object o) {
      CartItemGroupDto entity = (CartItemGroupDto) o;
      // Positions 1 to 4 follow the column order in b(), so change both together.
      statement.j(1, entity.menuItemId);
      statement.j(2, entity.groupId);
      statement.j(3, entity.groupName);
      statement.G(4, entity.minCount);
    }

   public CartItemGroupInsertAdapter(t_2 __db) {
      super(__db, 0);
   }
}
