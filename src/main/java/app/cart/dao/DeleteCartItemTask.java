/*
 * Runs the shared statement held in the repository's syncDao field inside a transaction, with the
 * given id bound to its first placeholder, and returns Unit.
 */
package app.cart.dao;

import java.util.concurrent.Callable;

public final class DeleteCartItemTask implements Callable {
   public final CartRepository database;
   public final int id;

   public DeleteCartItemTask(CartRepository database, int id) {
      this.database = database;
      this.id = id;
   }

   @Override
   public final Object call() {
      CartRepository repository = this.database;
      androidx.room.SharedSQLiteStatement sharedStatement = repository.syncDao;
      androidx.room.RoomDatabase db = repository.database;
      androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
      // The id is bound before the transaction opens and fills the statement's first parameter.
      statement.bindLong(1, (long)this.id);

      try {
         db.beginTransaction();

         try {
            // The returned row count is dropped, so an id that matches nothing is not treated as
            // an error.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
      } finally {
         // Runs after db.endTransaction(), so the statement is returned only once the transaction block has
         // finished.
         sharedStatement.release(statement);
      }

      return kotlin.Unit.INSTANCE;
   }
}
