/*
 * Runs a Room query for cart items and turns each row into a CartItemDto with its ingredients and
 * item groups attached. The cursor is read twice. The first pass maps each distinct row id and
 * menuItemId to an empty list. The maps then go to the repository loaders. The second pass builds
 * the DTOs and takes the lists from those maps. The query, both loader calls and the DTO building
 * all run inside one transaction on the repository's database.
 */
package app.cart.dao;

import android.database.Cursor;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import app.db.schema.IntegerListTypeToken;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import app.cart.model.CartItemDetailsDto;
import app.cart.model.CartItemDto;
import androidx.room.util.CursorUtil;

public final class LoadCartItemsCallable implements Callable<List<CartItemDto>> {
  public final CartRepository repository;

  public final RoomSQLiteQuery query;

  public LoadCartItemsCallable(CartRepository repository, RoomSQLiteQuery query) {
    this.repository = repository;
    this.query = query;
  }

  @Override
  public final List<CartItemDto> call() {
    RoomDatabase db = repository.database;
    RoomSQLiteQuery sroomsql = query;
    // The outer finally always ends the transaction; it is marked successful only after the second
    // pass completes, so an exception leaves it unmarked.
    db.beginTransaction();
    try {
    Cursor cursor = androidx.room.util.DBUtil.query(db, sroomsql, true, null);
    try {
      boolean isSimpleMenuItem;
      boolean isCustomerCraft;
      String specialInstructions;

      boolean isAddedFromCym;
      String error;
      String buildType ;
      boolean isAnimated ;

      boolean isFav;
      String pick;
        int favId;

      Type rewardIdsType;

        int totalDiscount;
        // Each index is found once by name, and getColumnIndexOrThrow throws if a column is
        // missing, so the query must return all 19 columns named here.
        int idx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int cartIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemId"); //get col byName, return col idx
        int nameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemName");
        int imageIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemImage");
        int priceIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemPrice");
        int caloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemCalories");
        int qtyIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemQty");
        int simpleIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isSimpleMenuItem");
        int craftIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isCustomerCraft");
        int stockIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inStock");
        int instructionsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "specialInstructions");
        int addedIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAddedToCartFromCYM");
        int errorIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
        int buildIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buildType");
        int animatedIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAnimated");
        int favIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        int favIdIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favoriteId");
        int rewardsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "menuItemRewardIds");
        int discountIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalDiscount");
        // Keys are the long row id and the menuItemId; a repeated key keeps its first list, so two
        // rows with menuItemId "x" share one group list.
        LongSparseArray ingredientsByCartItemId = new androidx.collection.LongSparseArray<>();
        ArrayMap groupsByMenuItemId =  new androidx.collection.ArrayMap<>();
        while (true) {
            if (cursor.moveToNext() != true) {
                break;
            }
            long key = cursor.getLong(idx);
            boolean containsKey = ingredientsByCartItemId.indexOfKey(key) >= 0;
            if (containsKey == false) {
                ingredientsByCartItemId.put(key, new ArrayList<>());
            }
            String menuItemId = cursor.getString(cartIdx);
            if (!groupsByMenuItemId.containsKey(menuItemId)) {
                groupsByMenuItemId.put(menuItemId, new ArrayList<>());
            }
        }
        // Rewinding to -1 makes the next moveToNext land on the first row again for the second
        // pass.
        cursor.moveToPosition(-1);
        // The loaders receive the maps while every list is still empty; each item later gets the
        // same list objects, taken from these maps after both calls return.
        repository.loadIngredientsByCartIds(ingredientsByCartItemId);
        repository.loadItemGroupsByMenuItemIds(groupsByMenuItemId);
        // Initial capacity comes from getCount; exactly one CartItemDto is added per row.
        ArrayList result = new ArrayList(cursor.getCount());
          int rowId;
      while (true) {
          if (cursor.moveToNext() != true) break;
          rowId = cursor.getInt(idx);
          String str_id = cursor.getString(cartIdx);
          String str_name = cursor.getString(nameIdx);
          String str_image = cursor.getString(imageIdx);
          double price =  cursor.getDouble(priceIdx);
          String str_calories =  cursor.getString(caloriesIdx);
          int intCount =  cursor.getInt(qtyIdx);
          // Integer flag columns map 0 to false and any other value to true.
          isSimpleMenuItem =  (cursor.getInt(simpleIdx) != 0);
          isCustomerCraft =  (cursor.getInt(craftIdx) != 0);
          boolean isLoaded =  (cursor.getInt(stockIdx) != 0);

          // Only instructions, error, buildType and reward ids are checked for SQL NULL; the other
          // text columns are read directly with getString.
          if (cursor.isNull(instructionsIdx))
              specialInstructions = null;
          else specialInstructions =  cursor.getString(instructionsIdx);


          isAddedFromCym = (cursor.getInt(addedIdx)!=0);
          error = (cursor.isNull( errorIdx))? null :  cursor.getString(errorIdx);
          buildType = (cursor.isNull( buildIdx))? null :  cursor.getString(buildIdx);
          isAnimated = (cursor.getInt(animatedIdx)!=0);
          isFav = (cursor.getInt(favIdx)!=0);
          favId = cursor.getInt(favIdIdx);
          pick = (cursor.isNull(rewardsIdx))? null : cursor.getString(rewardsIdx);
          List rewardsId = null;
           // Reward ids are stored as JSON text and parsed by a new Gson into the type
           // IntegerListTypeToken supplies; a NULL column leaves the list null, not empty.
           if ( pick != null)  {
               rewardIdsType =  new IntegerListTypeToken().getType();
                rewardsId  =  (List)(new Gson()).fromJson( pick, rewardIdsType);
            }

          totalDiscount = cursor.getInt(discountIdx);

          CartItemDetailsDto itemDto = new CartItemDetailsDto(rowId,
                  str_id,
                  str_name,
                  str_image,
                  price,
                  str_calories,
                  intCount,
                  isSimpleMenuItem,
                  isCustomerCraft,
                  isLoaded,
                  specialInstructions,

                  isAddedFromCym,
                  error,
                  buildType,
                  isAnimated,

                  isFav,
                  favId,
                  rewardsId,
                  totalDiscount
          );

        // The lookups read the keys with getLong and getString, as in the first pass, so they
        // match the map keys; the int rowId above only goes into the DTO.
        ArrayList ingredientsItem = (ArrayList) ingredientsByCartItemId.get(cursor.getLong(idx));
        ArrayList groupItem = (ArrayList) groupsByMenuItemId.get(cursor.getString(cartIdx));
          result.add(new CartItemDto(itemDto, ingredientsItem, groupItem));
      }

      db.setTransactionSuccessful();
      return result;
    } finally {
      // Closing the cursor and releasing the query run even when building a row throws.
      cursor.close();
      sroomsql.release();
    }
    } finally {
      db.endTransaction();
    }
  }
}
