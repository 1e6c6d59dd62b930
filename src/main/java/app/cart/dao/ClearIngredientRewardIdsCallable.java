/*
 * Sets rewardIds to NULL on every CartIngredient whose ingredientId is in the given list, through
 * a single UPDATE run inside a transaction on the repository's database.
 */
package app.cart.dao;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearIngredientRewardIdsCallable implements Callable<Unit> {
  public final CartRepository repository;

  public final List ids;

  public ClearIngredientRewardIdsCallable(CartRepository repository, List ids) {
    this.repository = repository;
    this.ids = ids;
  }

  @Override
  public final Unit call() {
    StringBuilder builder = new StringBuilder("Update CartIngredient set rewardIds=NULL where ingredientId in (");
    RoomDatabase db = repository.database;
    List idList = ids;
    // One ? is appended per id, so for ids ["a","b"] the SQL ends with in (?,?); a new statement
    // is compiled on every call.
    StringUtil.appendPlaceholders(builder, idList.size());
    builder.append(")");
    String sql = builder.toString();
    SupportSQLiteStatement stmts = db.compileStatement(sql);
    int index = 1;


    // Binding is 1-based and follows list order; an element that isn't a String fails the cast
    // with ClassCastException.
    for (Iterator rewardId = ((Iterable)ids).iterator(); rewardId.hasNext(); index++) {
      Object ingredientId = rewardId.next();
      stmts.bindString(index, (String)ingredientId);
    }

    RoomDatabase db2 = repository.database;
    db2.beginTransaction();

    try {
      stmts.executeUpdateDelete();
      db2.setTransactionSuccessful();
    } finally {
      // If executeUpdateDelete throws, the transaction ends without being marked successful, so
      // the update is rolled back.
      db2.endTransaction();
    }

    return Unit.INSTANCE;
  }
}
