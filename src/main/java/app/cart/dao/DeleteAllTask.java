/*
 * Runs one shared, parameterless statement inside a transaction for one of two owners, chosen by
 * the int given at construction. With 0 it uses the statement in a CartRepository's groupDao
 * field, and with any other value the deleteAllStatement of a LocalDao. In both branches the
 * statement is acquired first and released in an outer finally after endTransaction, so it is
 * handed back even when execution throws.
 */
package app.cart.dao;

import local.LocalDao;

import java.util.concurrent.Callable;

public final class DeleteAllTask implements Callable {
   /**
    * With 0, dao must be a CartRepository, and with any other value a LocalDao. A wrong pairing
    * fails with ClassCastException when call() runs.
    */
   public final int switchingField;
   public final Object dao;

   public DeleteAllTask(Object dao, int switchingField) {
      this.switchingField = switchingField;
      this.dao = dao;
   }

   @Override
   public final Object call() {
      switch (this.switchingField) {
         case 0: {
            CartRepository repository = (CartRepository)this.dao;
            androidx.room.SharedSQLiteStatement sharedStatement = repository.groupDao;
            androidx.room.RoomDatabase database = repository.database;
            // A SharedSQLiteStatement hands out one compiled statement for reuse, so each acquire
            // needs the matching release in the finally below.
            androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();

            try {
               database.beginTransaction();

               try {
                  // The affected-row count is discarded, and the task returns Unit whether or not
                  // any rows changed.
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               sharedStatement.release(statement);
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            LocalDao localDao = (LocalDao)this.dao;
            androidx.room.SharedSQLiteStatement sharedStatement = localDao.deleteAllStatement;
            androidx.room.RoomDatabase database = localDao.database;
            androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               sharedStatement.release(statement);
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
