package app.cart.dao;

import p2.C_2;
import p2.t_2;

public final class DeleteCartIngredientsQuery extends C_2 {

  public DeleteCartIngredientsQuery(t_2 database) {
     super(database);

  }

  @Override
  public final String b() {

      // Takes one parameter, the cart id, and removes all of that cart's ingredient rows.
      return "Delete from CartIngredient where cartId=?";
  }
}
