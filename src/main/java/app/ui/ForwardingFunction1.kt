/*
 * Function reference whose invoke forwards its argument to the receiver by id: id 0 passes an F_2
 * to q0_2.j, and any other id passes a String to O9.b_2.h.
 */
package app.ui

import H8.F_2
import H8.q0_2
import kotlin.jvm.internal.FunctionReferenceImpl

public class ForwardingFunction1(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  public val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (id) {
      0 -> {
        (this.receiver as q0_2).j(p0 as F_2)
        return Unit
      }
      else -> {
        (this.receiver as O9.b_2).h(p0 as String)
        return Unit
      }
    }
  }
}
