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

/**
 * Reads cart items together with their ingredients and groups, inside one transaction. An empty
 * cursor yields an empty list.
 */
public final class LoadCartItemsTask implements Callable {
   public final CartRepository database;
   public final p2.A_2 query;

   public LoadCartItemsTask(CartRepository database, p2.A_2 query) {
      this.database = database;
      this.query = query;
   }

   @Override
   public final Object call() {
      CartRepository repository = this.database;
      p2.t_2 db = repository.database;
      db.c();

      try {
         // The cursor is closed in the inner finally, before db.k() runs in the outer one.
         Cursor cursor = dc.g_2.H(db, this.query, true);

         try {
            int idIndex = Y5.f_2.u(cursor, "id");
            int menuItemIdIndex = Y5.f_2.u(cursor, "menuItemId");
            int menuItemNameIndex = Y5.f_2.u(cursor, "menuItemName");
            int menuItemImageIndex = Y5.f_2.u(cursor, "menuItemImage");
            int menuItemPriceIndex = Y5.f_2.u(cursor, "menuItemPrice");
            int menuItemCaloriesIndex = Y5.f_2.u(cursor, "menuItemCalories");
            int menuItemQtyIndex = Y5.f_2.u(cursor, "menuItemQty");
            int isSimpleMenuItemIndex = Y5.f_2.u(cursor, "isSimpleMenuItem");
            int isCustomerCraftIndex = Y5.f_2.u(cursor, "isCustomerCraft");
            int inStockIndex = Y5.f_2.u(cursor, "inStock");
            int specialInstructionsIndex = Y5.f_2.u(cursor, "specialInstructions");
            int isAddedToCartFromCYMIndex = Y5.f_2.u(cursor, "isAddedToCartFromCYM");
            int errorMessageIndex = Y5.f_2.u(cursor, "errorMessage");
            int buildTypeIndex = Y5.f_2.u(cursor, "buildType");
            int isAnimatedIndex = Y5.f_2.u(cursor, "isAnimated");
            int isFavoriteIndex = Y5.f_2.u(cursor, "isFavorite");
            int favoriteIdIndex = Y5.f_2.u(cursor, "favoriteId");
            int menuItemRewardIdsIndex = Y5.f_2.u(cursor, "menuItemRewardIds");
            int totalDiscountIndex = Y5.f_2.u(cursor, "totalDiscount");
            // Ingredients are keyed by cart id as a long. Groups are keyed by menu item id as a
            // string.
            w.q_2 ingredientsByCartId = new w.q_2(null);
            w.g_2 groupsByMenuItemId = new w.g_2(0, 0);

            // First pass: collect the keys of the related rows
            while (cursor.moveToNext()) {
               long cartId = cursor.getLong(idIndex);
               boolean hasCartId;
               // A non-negative result from f() is treated as the key already being present.
               if (ingredientsByCartId.f(cartId) >= 0) {
                  hasCartId = true;
               } else {
                  hasCartId = false;
               }

               if (!hasCartId) {
                  ingredientsByCartId.i(new ArrayList(), cartId);
               }

               String menuItemId = cursor.getString(menuItemIdIndex);
               if (!groupsByMenuItemId.containsKey(menuItemId)) {
                  groupsByMenuItemId.put(menuItemId, new ArrayList());
               }
            }

            // Rewinds before the first row, so the second loop's moveToNext() starts again at row
            // one.
            cursor.moveToPosition(-1);
            // Both maps are filled in bulk, once, between the two passes rather than once per row.
            repository.loadIngredientsByCartIds(ingredientsByCartId);
            repository.loadItemGroupsByMenuItemIds(groupsByMenuItemId);
            // Capacity equals the row count, because each row produces exactly one CartItemDto.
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
               // Any nonzero stored value reads as true, not only 1.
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

               // Only these text columns and menuItemRewardIds are checked for NULL. The other
               // columns are read directly.
               String specialInstructions;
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

               // Reverses the JSON written on insert: "[3,7]" becomes a List of 3 and 7, and SQL
               // NULL stays null.
               List rewardIds;
               if (rewardIdsJson == null) {
                  rewardIds = null;
               } else {
                  Type type = (new IntegerListTypeToken()).getType();
                  Gson gson = new Gson();
                  rewardIds = (List)gson.fromJson(rewardIdsJson, type);
               }

               int totalDiscount = cursor.getInt(totalDiscountIndex);
               CartItemDetailsDto item = new CartItemDetailsDto(id, menuItemId, menuItemName, menuItemImage, menuItemPrice, menuItemCalories, menuItemQty, isSimpleMenuItem, isCustomerCraft, inStock, specialInstructions, isAddedToCartFromCYM, errorMessage, buildType, isAnimated, isFavorite, favoriteId, rewardIds, totalDiscount);
               // Looked up with the same long id used in the first pass, so every row's key was
               // registered there.
               ArrayList ingredients = (ArrayList)ingredientsByCartId.e(cursor.getLong(idIndex));
               ArrayList groups = (ArrayList)groupsByMenuItemId.get(cursor.getString(menuItemIdIndex));
               result.add(new CartItemDto(item, ingredients, groups));
            }

            // Reached only after every row has been built. If any row throws, o() is skipped and
            // k() still runs.
            db.o();
            return result;
         } finally {
            cursor.close();
         }
      } finally {
         db.k();
      }
   }

   /**
    * query.m() is tied to this task being garbage collected, not to call() finishing.
    */
   @Override
   public final void finalize() {
      this.query.m();
   }
}
