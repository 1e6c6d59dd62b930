/*
 * Runs the shared statement held in the repository's itemDao field inside a transaction, with the
 * given id bound to its first placeholder, and returns Unit.
 */
package app.cart.dao;

import java.util.concurrent.Callable;

public final class DeleteCartIngredientTask implements Callable {
   public final CartRepository database;
   public final int id;

   public DeleteCartIngredientTask(CartRepository database, int id) {
      this.database = database;
      this.id = id;
   }

   @Override
   public final Object call() {
      CartRepository repository = this.database;
      androidx.room.SharedSQLiteStatement sharedStatement = repository.itemDao;
      androidx.room.RoomDatabase db = repository.database;
      androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
      // The id is bound before the transaction opens. The shared statement's only parameter is the
      // first one.
      statement.bindLong(1, (long)this.id);

      try {
         db.beginTransaction();

         try {
            // The affected-row count is ignored, so an id that matches no row completes normally.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
      } finally {
         // Returns the statement after db.endTransaction(), including when execution throws.
         sharedStatement.release(statement);
      }

      return kotlin.Unit.INSTANCE;
   }
}
