/*
 * Runs the shared statement held in the repository's couponDao field inside a transaction, binding
 * a flag, a quantity and a position to its three placeholders, and returns Unit.
 */
package app.cart.dao;

import java.util.concurrent.Callable;

public final class UpdateFlagAndPositionTask implements Callable {
   public final CartRepository database;
   public final boolean flag;
   public final int position;

   public final int qty;

   /**
    * The constructor takes qty before position, while the fields are declared position first.
    * Callers must pass the arguments in the constructor's order.
    */
   public UpdateFlagAndPositionTask(CartRepository database, boolean flag, int qty, int position) {
      this.database = database;
      this.flag = flag;
      this.qty = qty;
      this.position = position;
   }

   @Override
   public final Object call() {
      CartRepository repository = this.database;
      androidx.room.SharedSQLiteStatement sharedStatement = repository.couponDao;
      androidx.room.RoomDatabase db = repository.database;
      androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
      // The bind order is flag to 1 (as 1 or 0), qty to 2 and position to 3, so the statement's
      // placeholders must expect the values in that order.
      statement.bindLong(1, (long)(this.flag ? 1 : 0));
      statement.bindLong(2, (long)this.qty);
      statement.bindLong(3, (long)this.position);

      try {
         db.beginTransaction();

         try {
            // The affected-row count is ignored, so a position that matches no row completes
            // normally.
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
