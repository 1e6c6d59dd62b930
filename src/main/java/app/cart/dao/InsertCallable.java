package app.cart.dao;

import app.cart.model.CartItemDetailsDto;
import app.location.repository.LocationRepository;

import com.welriro.welriro.android.app.ui.location.models.LocationDAO;

import java.util.concurrent.Callable;

/**
 * The argument's type must match the branch selected by switchingField, or the cast throws.
 */
public final class InsertCallable implements Callable {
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
            p2.t_2 database = repository.database;
            // database.o() is reached only when the insert returns without throwing. database.k()
            // runs in every case.
            database.c();

            Long rowId;
            try {
               CartItemInsertAdapter adapter = repository.cartDao;
               CartItemDetailsDto item = (CartItemDetailsDto)this.argument;
               w2.i_2 statement = adapter.a();

               long insertedId;
               try {
                  adapter.d(statement, item);
                  insertedId = statement.a();
               } finally {
                  adapter.c(statement);
               }

               rowId = insertedId;
               database.o();
            } finally {
               database.k();
            }

            // Returns the value from statement.a(), boxed as a Long.
            return rowId;
         }
         default: {
            LocationRepository repository = (LocationRepository)this.dao;
            p2.t_2 database = repository.database;
            database.c();

            try {
               repository.locationDao.f((LocationDAO)this.argument);
               database.o();
            } finally {
               database.k();
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
