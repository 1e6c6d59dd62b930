/*
 * Runs the shared statement held in the repository's selectionDao field inside a transaction,
 * binding three fixed strings to its placeholders, and returns Unit.
 */
package app.cart.dao;

import java.util.concurrent.Callable;

public final class UpdateNoteDefaultsTask implements Callable {
   public final CartRepository database;
   public final String firstCode;

   public final String secondCode;

   public final String noteText;

   /**
    * All three values are set here and cannot be supplied by the caller, so every instance binds
    * the same strings.
    */
   public UpdateNoteDefaultsTask(CartRepository database) {
      this.database = database;
      this.firstCode = "30000";
      this.secondCode = "Do Not Include Bread";
      this.noteText = "30001";
   }

   @Override
   public final Object call() {
      CartRepository repository = this.database;
      androidx.room.SharedSQLiteStatement sharedStatement = repository.selectionDao;
      androidx.room.RoomDatabase db = repository.database;
      androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
      // firstCode, secondCode and noteText go to placeholders 1, 2 and 3 in that order, whatever
      // their field names suggest.
      statement.bindString(1, this.firstCode);
      statement.bindString(2, this.secondCode);
      statement.bindString(3, this.noteText);

      try {
         db.beginTransaction();

         try {
            // The returned row count is dropped, so a statement that matches no rows still
            // completes without error.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
      } finally {
         sharedStatement.release(statement);
      }

      return kotlin.Unit.INSTANCE;
   }
}
