/*
 * Binds one CartItemIngredientDto into the 14 placeholders of an INSERT OR REPLACE statement for
 * the CartIngredient table, which Room's EntityInsertionAdapter compiles from createQuery() and
 * fills through bind for each entity it inserts. Nullable fields become SQL NULL, booleans become
 * 1 or 0, and the reward-id collection is stored as a JSON string produced by Gson.
 */
package app.cart.dao;

import com.google.gson.Gson;

import app.cart.model.CartItemIngredientDto;

public final class CartIngredientInsertAdapter extends androidx.room.EntityInsertionAdapter {
   public CartIngredientInsertAdapter(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
      // The cast is unchecked, so passing any other type throws ClassCastException before anything
      // is bound.
      CartItemIngredientDto entity = (CartItemIngredientDto)value;
      // Paired with nullif(?, 0) in the query, an id of 0 reaches the table as NULL rather than 0.
      statement.bindLong(1, (long)entity.getId());
      statement.bindLong(2, (long)entity.getCartId());
      statement.bindLong(3, (long)entity.getIngredientId());
      if (entity.getName() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.getName());
      }

      Integer qty = entity.getQty();
      if (qty == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, (long)qty.intValue());
      }

      // SQLite has no boolean type, so true is stored as 1 and false as 0.
      statement.bindLong(6, (long)(entity.getInStock() ? 1 : 0));
      statement.bindString(7, entity.getGroupId());
      statement.bindLong(8, (long)entity.getSortOrder());
      if (entity.getDressingPlacement() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, entity.getDressingPlacement());
      }

      if (entity.getDressingAmount() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, entity.getDressingAmount());
      }

      if (entity.getPreModifierId() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, entity.getPreModifierId());
      }

      if (entity.getDisplayName() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, entity.getDisplayName());
      }

      String json;
      // A null collection stays SQL NULL here, rather than being turned into JSON text.
      if (entity.getRewardIds() == null) {
         json = null;
      } else {
         // Gson writes the collection as a JSON array, so a list holding 3 and 7 is stored as the
         // text [3,7].
         Gson gson = new Gson();
         json = gson.toJson(entity.getRewardIds());
      }

      if (json == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, json);
      }

      if (entity.getItemPrice() == null) {
         statement.bindNull(14);
      } else {
         statement.bindLong(14, (long)entity.getItemPrice().intValue());
      }

   }

   @Override
   public final String createQuery() {
      // The column order here must match bind's indices 1 to 14. OR REPLACE means a row whose key
      // collides with an existing one replaces it instead of failing.
      return "INSERT OR REPLACE INTO `CartIngredient` (`id`,`cartId`,`ingredientId`,`name`,`qty`,`inStock`,`groupId`,`sortOrder`,`dressingPlacement`,`dressingAmount`,`preModifierId`,`displayName`,`rewardIds`,`itemPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
