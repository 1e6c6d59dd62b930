/*
 * Sends u_2.a to the handler on each call of a().
 */
package app.ui

import H8.u_2

public class ViewActionListener(public val viewActionHandler: (Any?) -> Unit) : Ca.d_2 {
  public override fun a() {
    this.viewActionHandler.invoke(u_2.a)
  }
}
