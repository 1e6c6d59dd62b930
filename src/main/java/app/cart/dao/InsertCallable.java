/*
 * Performs a single insert in a transaction for one of two repositories, chosen by the int given
 * at construction. With 0 it writes a CartItemDetailsDto through the repository's
 * CartItemInsertAdapter and returns the new row id. With any other value it writes a LocationDAO
 * through a LocationRepository and returns Unit.
 */
package app.cart.dao;

import app.cart.model.CartItemDetailsDto;
import app.location.repository.LocationRepository;

import com.welriro.welriro.android.app.ui.location.models.LocationDAO;

import java.util.concurrent.Callable;

public final class InsertCallable implements Callable {
   /**
    * With 0, dao must be a CartRepository and argument a CartItemDetailsDto. With any other value,
    * dao must be a LocationRepository and argument a LocationDAO.
    */
   public final int switchingField;
   public final Object dao;
   public final Object argument;

   public InsertCallable(int switchingField, Object dao, Object argument) {
      this.switchingField = switchingField;
      this.dao = dao;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      switch (this.switchingField) {
         case 0: {
            CartRepository repository = (CartRepository)this.dao;
            androidx.room.RoomDatabase database = repository.database;
            // database.setTransactionSuccessful() is reached only when the insert returns without throwing. database.endTransaction()
            // runs in every case.
            database.beginTransaction();

            Long rowId;
            try {
               CartItemInsertAdapter adapter = repository.cartDao;
               CartItemDetailsDto item = (CartItemDetailsDto)this.argument;
               // The adapter's statement is acquired and released by hand, so bind and
               // executeInsert run on one statement. The inner finally returns it before the
               // transaction ends.
               androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();

               long insertedId;
               try {
                  adapter.bind(statement, item);
                  // Because the adapter's query wraps the id in nullif(?, 0), an item with id 0
                  // gets whatever key SQLite assigns, and that key is the value returned here.
                  insertedId = statement.executeInsert();
               } finally {
                  adapter.release(statement);
               }

               rowId = insertedId;
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            // Returns the value from statement.executeInsert(), boxed as a Long.
            return rowId;
         }
         default: {
            LocationRepository repository = (LocationRepository)this.dao;
            androidx.room.RoomDatabase database = repository.database;
            database.beginTransaction();

            try {
               // The location insert gives no id back, so this branch returns Unit.
               repository.locationDao.insert((LocationDAO)this.argument);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
