package app.cart.dao;

import java.util.concurrent.Callable;

/**
 * Deletes through the shared syncDao statement, with the id bound as parameter 1.
 */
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
      p2.C_2 sharedStatement = repository.syncDao;
      p2.t_2 db = repository.database;
      w2.i_2 statement = sharedStatement.a();
      // Binding happens before the transaction opens. The outer finally still returns the
      // statement if anything later throws.
      statement.G(1, (long)this.id);

      try {
         db.c();

         try {
            statement.b();
            db.o();
         } finally {
            db.k();
         }
      } finally {
         // Runs after db.k(), so the statement is returned only once the transaction block has
         // finished.
         sharedStatement.c(statement);
      }

      return kotlin.Unit.INSTANCE;
   }
}
