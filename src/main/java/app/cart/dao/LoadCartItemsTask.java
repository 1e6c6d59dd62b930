/*
 * Loads cart items together with their related rows inside one transaction. A first pass over the
 * main cursor gathers each row's id and menuItemId as keys, each mapped to an empty list. The
 * repository's two loaders then receive these maps. A second pass builds a CartItemDetailsDto per
 * row and pairs it with the lists stored under its keys in a CartItemDto. The query object stays
 * with this task and is released in finalize.
 */
package app.cart.dao;

import android.database.Cursor;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.cart.model.CartItemDetailsDto;
import app.cart.model.CartItemDto;
import app.db.schema.IntegerListTypeToken;

public final class LoadCartItemsTask implements Callable {
   public final CartRepository database;
   /**
    * The RoomSQLiteQuery is kept for the task's lifetime, so call() can run it again until
    * finalize releases it.
    */
   public final androidx.room.RoomSQLiteQuery query;

   public LoadCartItemsTask(CartRepository database, androidx.room.RoomSQLiteQuery query) {
      this.database = database;
      this.query = query;
   }

   @Override
   public final Object call() {
      CartRepository repository = this.database;
      androidx.room.RoomDatabase db = repository.database;
      db.beginTransaction();

      try {
         // The cursor is closed in the inner finally, before db.endTransaction() runs in the outer one.
         Cursor cursor = androidx.room.util.DBUtil.query(db, this.query, true, null);

         try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the query does not return a
            // column of this name, so the query must select every CartItem column looked up here.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int menuItemIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemId");
            int menuItemNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemName");
            int menuItemImageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemImage");
            int menuItemPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemPrice");
            int menuItemCaloriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemCalories");
            int menuItemQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemQty");
            int isSimpleMenuItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isSimpleMenuItem");
            int isCustomerCraftIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isCustomerCraft");
            int inStockIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inStock");
            int specialInstructionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "specialInstructions");
            int isAddedToCartFromCYMIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAddedToCartFromCYM");
            int errorMessageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
            int buildTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buildType");
            int isAnimatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAnimated");
            int isFavoriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int favoriteIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favoriteId");
            int menuItemRewardIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemRewardIds");
            int totalDiscountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalDiscount");
            // Keyed by CartItem id, with one list per distinct id. The same list objects are later
            // read back and put in the results.
            androidx.collection.LongSparseArray ingredientsByCartId = new androidx.collection.LongSparseArray<>();
            // Keyed by menuItemId. Rows that share a menuItemId share one list. For example, rows
            // with menuItemId A, A and B give two keys, and both A rows receive the same list
            // object.
            androidx.collection.ArrayMap groupsByMenuItemId = new androidx.collection.ArrayMap<>();

            // First pass: collect the keys of the related rows
            while (cursor.moveToNext()) {
               long cartId = cursor.getLong(idIndex);
               boolean hasCartId;
               // The id is checked before inserting, so a repeated id keeps its first list instead
               // of getting a fresh empty one.
               if (ingredientsByCartId.indexOfKey(cartId) >= 0) {
                  hasCartId = true;
               } else {
                  hasCartId = false;
               }

               if (!hasCartId) {
                  ingredientsByCartId.put(cartId, new ArrayList());
               }

               String menuItemId = cursor.getString(menuItemIdIndex);
               if (!groupsByMenuItemId.containsKey(menuItemId)) {
                  groupsByMenuItemId.put(menuItemId, new ArrayList());
               }
            }

            // This rewinds to before the first row. Without it, the second loop would start past
            // the end and return an empty result.
            cursor.moveToPosition(-1);
            // Both loaders receive the maps whose keys were just collected. The lists the second
            // pass reads come from these same maps.
            repository.loadIngredientsByCartIds(ingredientsByCartId);
            repository.loadItemGroupsByMenuItemIds(groupsByMenuItemId);
            // The list is sized to the row count, since exactly one CartItemDto is added per row.
            ArrayList result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
               int id = cursor.getInt(idIndex);
               String menuItemId = cursor.getString(menuItemIdIndex);
               String menuItemName = cursor.getString(menuItemNameIndex);
               String menuItemImage = cursor.getString(menuItemImageIndex);
               double menuItemPrice = cursor.getDouble(menuItemPriceIndex);
               String menuItemCalories = cursor.getString(menuItemCaloriesIndex);
               int menuItemQty = cursor.getInt(menuItemQtyIndex);
               boolean isSimpleMenuItem;
               // Any non-zero stored value reads as true, matching the 1 or 0 written by
               // CartItemInsertAdapter.
               if (cursor.getInt(isSimpleMenuItemIndex) != 0) {
                  isSimpleMenuItem = true;
               } else {
                  isSimpleMenuItem = false;
               }

               boolean isCustomerCraft;
               if (cursor.getInt(isCustomerCraftIndex) != 0) {
                  isCustomerCraft = true;
               } else {
                  isCustomerCraft = false;
               }

               boolean inStock;
               if (cursor.getInt(inStockIndex) != 0) {
                  inStock = true;
               } else {
                  inStock = false;
               }

               String specialInstructions;
               // A NULL column becomes a null String. The same pattern is used for errorMessage
               // and buildType.
               if (cursor.isNull(specialInstructionsIndex)) {
                  specialInstructions = null;
               } else {
                  specialInstructions = cursor.getString(specialInstructionsIndex);
               }

               boolean isAddedToCartFromCYM;
               if (cursor.getInt(isAddedToCartFromCYMIndex) != 0) {
                  isAddedToCartFromCYM = true;
               } else {
                  isAddedToCartFromCYM = false;
               }

               String errorMessage;
               if (cursor.isNull(errorMessageIndex)) {
                  errorMessage = null;
               } else {
                  errorMessage = cursor.getString(errorMessageIndex);
               }

               String buildType;
               if (cursor.isNull(buildTypeIndex)) {
                  buildType = null;
               } else {
                  buildType = cursor.getString(buildTypeIndex);
               }

               boolean isAnimated;
               if (cursor.getInt(isAnimatedIndex) != 0) {
                  isAnimated = true;
               } else {
                  isAnimated = false;
               }

               boolean isFavorite;
               if (cursor.getInt(isFavoriteIndex) != 0) {
                  isFavorite = true;
               } else {
                  isFavorite = false;
               }

               int favoriteId = cursor.getInt(favoriteIdIndex);
               String rewardIdsJson;
               if (cursor.isNull(menuItemRewardIdsIndex)) {
                  rewardIdsJson = null;
               } else {
                  rewardIdsJson = cursor.getString(menuItemRewardIdsIndex);
               }

               List rewardIds;
               // A NULL column gives a null list, not an empty one. Text is parsed as a list of
               // integers through IntegerListTypeToken, the format CartItemInsertAdapter writes.
               if (rewardIdsJson == null) {
                  rewardIds = null;
               } else {
                  Type type = (new IntegerListTypeToken()).getType();
                  Gson gson = new Gson();
                  rewardIds = (List)gson.fromJson(rewardIdsJson, type);
               }

               int totalDiscount = cursor.getInt(totalDiscountIndex);
               CartItemDetailsDto item = new CartItemDetailsDto(id, menuItemId, menuItemName, menuItemImage, menuItemPrice, menuItemCalories, menuItemQty, isSimpleMenuItem, isCustomerCraft, inStock, specialInstructions, isAddedToCartFromCYM, errorMessage, buildType, isAnimated, isFavorite, favoriteId, rewardIds, totalDiscount);
               // Every id and menuItemId read in this pass was given a list in the first pass over
               // the same cursor, so both lookups find the list under that key.
               ArrayList ingredients = (ArrayList)ingredientsByCartId.get(cursor.getLong(idIndex));
               ArrayList groups = (ArrayList)groupsByMenuItemId.get(cursor.getString(menuItemIdIndex));
               result.add(new CartItemDto(item, ingredients, groups));
            }

            // The transaction is marked successful only after every row is built. An exception
            // while mapping skips this, and endTransaction then runs without it.
            db.setTransactionSuccessful();
            return result;
         } finally {
            cursor.close();
         }
      } finally {
         db.endTransaction();
      }
   }

   /**
    * Releases the query back to Room when the task is garbage-collected. Until then, call() can
    * reuse it.
    */
   @Override
   public final void finalize() {
      this.query.release();
   }
}
