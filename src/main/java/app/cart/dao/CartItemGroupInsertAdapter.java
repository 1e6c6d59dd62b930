/*
 * Room insertion adapter that writes CartItemGroupDto rows into CartItemGroup, replacing any
 * existing row whose insert would conflict.
 */
package app.cart.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.cart.model.CartItemGroupDto;

public final class CartItemGroupInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `CartItemGroup` (`menuItemId`,`groupId`,`groupName`,`min`) VALUES (?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object o) {
      CartItemGroupDto entity = (CartItemGroupDto) o;
      statement.bindString(1, entity.menuItemId);
      statement.bindString(2, entity.groupId);
      statement.bindString(3, entity.groupName);
      statement.bindLong(4, entity.minCount);
    }

   public CartItemGroupInsertAdapter(RoomDatabase __db) {
      super(__db);
   }
}
