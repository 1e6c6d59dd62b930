package app.cart.dao;

import java.util.concurrent.Callable;

public final class UpdateFlagAndPositionTask implements Callable {
   public final CartRepository database;
   public final boolean flag;
   public final int position;

   public final int qty;

   /**
    * The constructor takes (flag, qty, position). Binding uses the same order, so callers must not
    * swap qty and position.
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
      p2.C_2 sharedStatement = repository.couponDao;
      p2.t_2 db = repository.database;
      w2.i_2 statement = sharedStatement.a();
      // The flag is stored as 1 or 0.
      statement.G(1, (long)(this.flag ? 1 : 0));
      statement.G(2, (long)this.qty);
      statement.G(3, (long)this.position);

      try {
         db.c();

         try {
            statement.b();
            db.o();
         } finally {
            db.k();
         }
      } finally {
         sharedStatement.c(statement);
      }

      return kotlin.Unit.INSTANCE;
   }
}
