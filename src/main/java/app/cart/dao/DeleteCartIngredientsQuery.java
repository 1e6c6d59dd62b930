/*
 * Room shared statement deleting the CartIngredient rows of one cart; the caller binds the cart id
 * at position 1.
 */
package app.cart.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteCartIngredientsQuery extends SharedSQLiteStatement {

  public DeleteCartIngredientsQuery(RoomDatabase database) {
     super(database);

  }

  @Override
  public final String createQuery() {

      return "Delete from CartIngredient where cartId=?";
  }
}
