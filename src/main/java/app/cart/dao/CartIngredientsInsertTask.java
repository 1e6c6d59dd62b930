package app.cart.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all items as one unit of work. database.o() is skipped if any item throws, while k()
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
      p2.t_2 db = repository.database;
      db.c();

      try {
         repository.ingredientDao.e(this.items);
         db.o();
      } finally {
         db.k();
      }

      return kotlin.Unit.INSTANCE;
   }
}
