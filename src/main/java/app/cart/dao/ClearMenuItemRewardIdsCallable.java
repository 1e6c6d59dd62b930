package app.cart.dao;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import E.j_2;
import kotlin.Unit;
import app.payment.model2.M0_2;
import p2.t_2;
import w2.i_2;

public final class ClearMenuItemRewardIdsCallable implements Callable<Unit> {
  public final CartRepository repository;

  public final List ids;

  public ClearMenuItemRewardIdsCallable(CartRepository repository, List ids) {
    this.repository = repository;
    this.ids = ids;
  }

  @Override
  public final Unit call() {
    StringBuilder builder = j_2.o("Update CartItem set menuItemRewardIds=NULL where menuItemId in (");
    t_2 db = repository.database;
    List idList = ids;
    M0_2.d(builder, idList.size());
    builder.append(")");
    String sql = builder.toString();
    i_2 stmts = db.d(sql);
    int index = 1;


    // index advances in the loop header, so the ids bind to positions 1..n in list order. Every
    // element must be a String.
    for (Iterator rewardId = ((Iterable)ids).iterator(); rewardId.hasNext(); index++) {
      String menuItemId = (String)rewardId.next();
      stmts.j(index, menuItemId);
    }

    t_2 db2 = repository.database;
    db2.c();

    // o() runs only if b() returns; k() runs either way.
    try {
      stmts.b();
      db2.o();
    } finally {
      db2.k();
    }

    return Unit.INSTANCE;
  }
}
