/*
 * Wraps each brand passed to a() in v_2 and forwards it to the handler.
 */
package app.ui

import H8.v_2
import app.payment.model2.h_2

public class BrandChangeListener(public val viewActionHandler: (Any?) -> Unit) :
    Ca.a_2 {
  public override fun a(brand: h_2) {
    this.viewActionHandler.invoke(v_2(brand))
  }
}
