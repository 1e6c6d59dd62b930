/*
 * Sets inStock to 0 on every CartItem whose menuItemId is in the given list, through one UPDATE
 * with an IN list, run inside a transaction on the repository's database.
 */
package app.cart.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MarkMenuItemsOutOfStockCallable implements Callable<Unit> {
  public final CartRepository repository;

  public final List ids;

  public MarkMenuItemsOutOfStockCallable(CartRepository repository, List ids) {
    this.repository = repository;
    this.ids = ids;
  }

  @Override
  public final Unit call() {
    StringBuilder builder = new StringBuilder("Update CartItem set inStock=0 where menuItemId in (");
    RoomDatabase db = repository.database;
    List idList = ids;
    // For three ids this gives in (?,?,?), bound at positions 1, 2 and 3 in list order; an element
    // that isn't a String fails the cast.
    StringUtil.appendPlaceholders(builder, idList.size());
    builder.append(")");
    String sql = builder.toString();
    SupportSQLiteStatement statement = db.compileStatement(sql);


    int index = 1;
    for (String item : (Iterable<String>)ids) {
        statement.bindString(index++, item);
        }


  RoomDatabase db2 = repository.database;
    db2.beginTransaction();

    try {
      statement.executeUpdateDelete();
      db2.setTransactionSuccessful();
    } finally {
      // If executeUpdateDelete throws, the transaction ends without being marked successful and
      // the change is rolled back.
      db2.endTransaction();
    }

    return Unit.INSTANCE;
  }
}
