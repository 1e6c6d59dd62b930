/*
 * One adapter class serves two tables. The int given at construction chooses, in both bind and
 * createQuery, whether the statement writes CartItem rows (19 columns) or User rows (8 columns).
 * The entity passed to bind must match that choice. The cart-item branch stores the reward-id list
 * as Gson JSON, which LoadCartItemsTask reads back.
 */
package app.cart.dao;

import com.google.gson.Gson;

import app.cart.model.CartItemDetailsDto;
import app.cart.model.UserDto;

public final class CartItemInsertAdapter extends androidx.room.EntityInsertionAdapter {
   // 0 binds CartItem rows, anything else binds User rows
   public final int switchingField;

   public CartItemInsertAdapter(androidx.room.RoomDatabase database, int switchingField) {
      super(database);
      this.switchingField = switchingField;
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
      // The mode is checked on every call. An adapter built with 0 that is handed a UserDto fails
      // at the cast below with ClassCastException.
      switch (this.switchingField) {
         case 0: {
            CartItemDetailsDto entity = (CartItemDetailsDto)value;
            // With nullif(?, 0) in the CartItem query, an id of 0 is inserted as NULL, so the
            // value returned by executeInsert can differ from the id bound here.
            statement.bindLong(1, (long)entity.getId());
            statement.bindString(2, entity.getMenuItemId());
            statement.bindString(3, entity.getMenuItemName());
            statement.bindString(4, entity.getMenuItemImage());
            // Price is the only column bound with bindDouble, so it is stored as a REAL.
            statement.bindDouble(5, entity.getMenuItemPrice());
            statement.bindString(6, entity.getMenuItemCalories());
            statement.bindLong(7, (long)entity.getMenuItemQty());
            // Each boolean flag in this branch is stored as 1 for true and 0 for false.
            statement.bindLong(8, (long)(entity.isSimpleMenuItem() ? 1 : 0));
            statement.bindLong(9, (long)(entity.isCustomerCraft() ? 1 : 0));
            statement.bindLong(10, (long)(entity.getInStock() ? 1 : 0));
            if (entity.getSpecialInstructions() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getSpecialInstructions());
            }

            statement.bindLong(12, (long)(entity.isAddedToCartFromCYM() ? 1 : 0));
            if (entity.getErrorMessage() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getErrorMessage());
            }

            if (entity.getBuildType() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.getBuildType());
            }

            statement.bindLong(15, (long)(entity.isAnimated() ? 1 : 0));
            statement.bindLong(16, (long)(entity.isFavorite() ? 1 : 0));
            statement.bindLong(17, (long)entity.getFavoriteId());
            // The JSON written here is parsed back in LoadCartItemsTask with IntegerListTypeToken,
            // so the stored text must stay a JSON list of integers. A null list stays SQL NULL
            // rather than becoming JSON text.
            String json;
            if (entity.getMenuItemRewardIds() == null) {
               json = null;
            } else {
               Gson gson = new Gson();
               json = gson.toJson(entity.getMenuItemRewardIds());
            }

            if (json == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, json);
            }

            // totalDiscount is bound as a whole number. Any fraction would already be gone from
            // the getter's int-like value.
            statement.bindLong(19, (long)entity.getTotalDiscount());
            break;
         }
         default: {
            // In the User branch every column has a null check, so a user with unset fields can
            // still be written.
            UserDto entity = (UserDto)value;
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               // The User query has no nullif, so an id of 0 is stored as 0, unlike the CartItem
               // branch.
               statement.bindLong(1, (long)entity.getId());
            }

            if (entity.getLevelUpId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, (long)entity.getLevelUpId());
            }

            if (entity.getLevelupAppId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)entity.getLevelupAppId());
            }

            if (entity.getFirstName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getFirstName());
            }

            if (entity.getLastName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getLastName());
            }

            if (entity.getEmail() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getEmail());
            }

            if (entity.getPhone() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getPhone());
            }

            // isNotifiable has three states. null is stored as NULL, true as 1 and false as 0, so
            // an unknown value stays distinct from false.
            Boolean notifiable = entity.isNotifiable();
            Integer notifiableValue;
            if (notifiable == null) {
               notifiableValue = null;
            } else {
               notifiableValue = notifiable ? 1 : 0;
            }

            if (notifiableValue == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, (long)notifiableValue.intValue());
            }
         }
      }

   }

   @Override
   public final String createQuery() {
      String query;
      // This switch must use the same value as bind. Otherwise the placeholders bound there would
      // not line up with the columns named here.
      switch (this.switchingField) {
         case 0:
            query = "INSERT OR REPLACE INTO `CartItem` (`id`,`menuItemId`,`menuItemName`,`menuItemImage`,`menuItemPrice`,`menuItemCalories`,`menuItemQty`,`isSimpleMenuItem`,`isCustomerCraft`,`inStock`,`specialInstructions`,`isAddedToCartFromCYM`,`errorMessage`,`buildType`,`isAnimated`,`isFavorite`,`favoriteId`,`menuItemRewardIds`,`totalDiscount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            break;
         default:
            // The User insert uses plain placeholders with no nullif around the id.
            query = "INSERT OR REPLACE INTO `User` (`id`,`levelUpId`,`levelupAppId`,`firstName`,`lastName`,`email`,`phone`,`isNotifiable`) VALUES (?,?,?,?,?,?,?,?)";
      }

      return query;
   }
}
