/*
 * Performs one insert in a transaction for one of three owners, chosen by the int given at
 * construction. With 0 it writes a list of rows through a CartRepository's optionDao, with 1 a
 * PdfMenuStandardDAO through a PdfMenuRepository, and with any other value a UserDto through a
 * LocalDao's userDao. Each branch returns Unit.
 */
package app.cart.dao;

import app.cart.model.UserDto;
import app.local.LocalDao;
import app.location.repository.PdfMenuRepository;

import com.welriro.welriro.android.app.ui.location.models.PdfMenuStandardDAO;

import java.util.List;
import java.util.concurrent.Callable;

public final class MultiInsertCallable implements Callable {
   /**
    * Picks the branch, and with it the class dao and argument must have. A mismatch throws
    * ClassCastException at the casts.
    */
   public final int switchingField;
   public final Object dao;
   public final Object argument;

   public MultiInsertCallable(int switchingField, Object dao, Object argument) {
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
            database.beginTransaction();

            try {
               // The whole list is inserted inside one transaction. If any element throws,
               // setTransactionSuccessful is skipped and none of the list is committed.
               repository.optionDao.insert((List)this.argument);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            PdfMenuRepository repository = (PdfMenuRepository)this.dao;
            androidx.room.RoomDatabase database = repository.database;
            database.beginTransaction();

            try {
               repository.pdfMenuDao.insert((PdfMenuStandardDAO)this.argument);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            LocalDao localDao = (LocalDao)this.dao;
            androidx.room.RoomDatabase database = localDao.database;
            database.beginTransaction();

            try {
               // The user is written through userDao, the same way as the other branches, with the
               // transaction marked successful only after the insert returns.
               localDao.userDao.insert((UserDto)this.argument);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
