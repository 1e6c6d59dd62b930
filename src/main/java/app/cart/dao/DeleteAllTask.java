package app.cart.dao;

import app.local.LocalDao;

import java.util.concurrent.Callable;

public final class DeleteAllTask implements Callable {
   public final int switchingField;
   public final Object dao;

   /**
    * The argument order here is (dao, switchingField), unlike the other tasks in this package.
    */
   public DeleteAllTask(Object dao, int switchingField) {
      this.switchingField = switchingField;
      this.dao = dao;
   }

   @Override
   public final Object call() {
      switch (this.switchingField) {
         case 0: {
            CartRepository repository = (CartRepository)this.dao;
            p2.C_2 sharedStatement = repository.groupDao;
            p2.t_2 database = repository.database;
            // No parameters are bound. The statement is executed as held by the shared statement.
            w2.i_2 statement = sharedStatement.a();

            try {
               database.c();

               try {
                  statement.b();
                  database.o();
               } finally {
                  database.k();
               }
            } finally {
               // The statement is returned even if execution throws.
               sharedStatement.c(statement);
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            LocalDao localDao = (LocalDao)this.dao;
            // Any switchingField other than 0 requires a LocalDao.
            p2.C_2 sharedStatement = localDao.deleteAllStatement;
            p2.t_2 database = localDao.database;
            w2.i_2 statement = sharedStatement.a();

            try {
               database.c();

               try {
                  statement.b();
                  database.o();
               } finally {
                  database.k();
               }
            } finally {
               sharedStatement.c(statement);
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
