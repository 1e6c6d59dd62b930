package app.cart.dao;

import java.util.concurrent.Callable;

public final class UpdateNoteDefaultsTask implements Callable {
   public final CartRepository database;
   public final String firstCode;

   public final String secondCode;

   public final String noteText;

   /**
    * All three strings are fixed here, so every instance binds the same values.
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
      p2.C_2 sharedStatement = repository.selectionDao;
      p2.t_2 db = repository.database;
      w2.i_2 statement = sharedStatement.a();
      // The strings are bound in field order to parameters 1, 2 and 3. Reordering the fields
      // changes what each parameter receives.
      statement.j(1, this.firstCode);
      statement.j(2, this.secondCode);
      statement.j(3, this.noteText);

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
