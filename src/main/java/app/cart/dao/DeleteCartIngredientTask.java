package app.cart.dao;

import java.util.concurrent.Callable;

public final class DeleteCartIngredientTask implements Callable {
   public final CartRepository database;
   /**
    * Same pattern as DeleteCartItemTask, but through itemDao. The id is bound before the
    * transaction opens.
    */
   public final int id;

   public DeleteCartIngredientTask(CartRepository database, int id) {
      this.database = database;
      this.id = id;
   }

   @Override
   public final Object call() {
      CartRepository repository = this.database;
      p2.C_2 sharedStatement = repository.itemDao;
      p2.t_2 db = repository.database;
      w2.i_2 statement = sharedStatement.a();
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
         // Returns the statement after db.k(), including when execution throws.
         sharedStatement.c(statement);
      }

      return kotlin.Unit.INSTANCE;
   }
}
