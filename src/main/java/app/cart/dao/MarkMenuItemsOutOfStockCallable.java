package app.cart.dao;

import java.util.List;
import java.util.concurrent.Callable;

import E.j_2;
import kotlin.Unit;
import app.payment.model2.M0_2;
import p2.t_2;
import w2.i_2;

public final class MarkMenuItemsOutOfStockCallable implements Callable<Unit> {
  public final CartRepository repository;

  public final List ids;

  public MarkMenuItemsOutOfStockCallable(CartRepository repository, List ids) {
    this.repository = repository;
    this.ids = ids;
  }

  @Override
  public final Unit call() {
    StringBuilder builder = j_2.o("Update CartItem set inStock=0 where menuItemId in (");
    t_2 db = repository.database;
    List idList = ids;
    M0_2.d(builder, idList.size());
    builder.append(")");
    String sql = builder.toString();
    i_2 statement = db.d(sql);


    // Positions start at 1 and advance once per id, so sql must hold exactly ids.size()
    // parameters. Every element must be a String.
    int index = 1;
    for (String item : (Iterable<String>)ids) {
        statement.j(index++, item);
        }


  t_2 db2 = repository.database;
    db2.c();

    // o() runs only if b() returns; k() runs either way.
    try {
      statement.b();
      db2.o();
    } finally {
      db2.k();
    }

    return Unit.INSTANCE;
  }
}
