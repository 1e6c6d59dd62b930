package app.cart.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all items as one unit of work. database.setTransactionSuccessful() is skipped if any item throws, while k()
 * still runs.
 */
public final class CartIngredientsInsertTask implements Callable {
   public final CartRepository database;
   public final List items;

   public CartIngredientsInsertTask(CartRepository database, ArrayList items) {
      this.database = database;
      this.items = items;
   }

   @Override
   public final Object call() {
      CartRepository repository = this.database;
      androidx.room.RoomDatabase db = repository.database;
      db.beginTransaction();

      try {
         repository.ingredientDao.insert(this.items);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return kotlin.Unit.INSTANCE;
   }
}
