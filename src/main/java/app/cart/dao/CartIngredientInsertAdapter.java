package app.cart.dao;

import com.google.gson.Gson;

import app.cart.model.CartItemIngredientDto;

public final class CartIngredientInsertAdapter extends p2.j_2 {
   public CartIngredientInsertAdapter(p2.t_2 database) {
      super(database, 0);
   }

   /**
    * Parameter indices must match the column list in b().
    */
   @Override
   public final void d(w2.i_2 statement, Object value) {
      CartItemIngredientDto entity = (CartItemIngredientDto)value;
      statement.G(1, (long)entity.getId());
      statement.G(2, (long)entity.getCartId());
      statement.G(3, (long)entity.getIngredientId());
      if (entity.getName() == null) {
         statement.p(4);
      } else {
         statement.j(4, entity.getName());
      }

      // A null quantity is stored as SQL NULL, which keeps it distinct from 0.
      Integer qty = entity.getQty();
      if (qty == null) {
         statement.p(5);
      } else {
         statement.G(5, (long)qty.intValue());
      }

      statement.G(6, (long)(entity.getInStock() ? 1 : 0));
      // groupId is bound without a null check, unlike the other text columns.
      statement.j(7, entity.getGroupId());
      statement.G(8, (long)entity.getSortOrder());
      if (entity.getDressingPlacement() == null) {
         statement.p(9);
      } else {
         statement.j(9, entity.getDressingPlacement());
      }

      if (entity.getDressingAmount() == null) {
         statement.p(10);
      } else {
         statement.j(10, entity.getDressingAmount());
      }

      if (entity.getPreModifierId() == null) {
         statement.p(11);
      } else {
         statement.j(11, entity.getPreModifierId());
      }

      if (entity.getDisplayName() == null) {
         statement.p(12);
      } else {
         statement.j(12, entity.getDisplayName());
      }

      // Stored as JSON text in the same form as CartItem reward ids. A null list becomes SQL NULL.
      String json;
      if (entity.getRewardIds() == null) {
         json = null;
      } else {
         Gson gson = new Gson();
         json = gson.toJson(entity.getRewardIds());
      }

      if (json == null) {
         statement.p(13);
      } else {
         statement.j(13, json);
      }

      if (entity.getItemPrice() == null) {
         statement.p(14);
      } else {
         // Only the intValue() of itemPrice is stored.
         statement.G(14, (long)entity.getItemPrice().intValue());
      }

   }

   @Override
   public final String b() {
      // nullif(?, 0) makes an id of 0 take a new key from the database. An existing id is
      // overwritten through INSERT OR REPLACE.
      return "INSERT OR REPLACE INTO `CartIngredient` (`id`,`cartId`,`ingredientId`,`name`,`qty`,`inStock`,`groupId`,`sortOrder`,`dressingPlacement`,`dressingAmount`,`preModifierId`,`displayName`,`rewardIds`,`itemPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
