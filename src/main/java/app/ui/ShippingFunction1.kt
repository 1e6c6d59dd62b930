/*
 * Function reference whose invoke branches on id. Id 0 resolves a form field value for a key from
 * the view model's current state; any other id passes shipping info to ShippingInfoWidget.c.
 */
package app.ui

import H8.Z_2
import H8.q0_2
import com.stripe.android.view.ShippingInfoWidget
import kotlin.jvm.internal.FunctionReferenceImpl

public class ShippingFunction1(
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
        val key = p0 as String?
        val viewModel = this.receiver as q0_2
        var result: E8.c_2? = null
        if (key != null) {
          val formState = (viewModel.w.value as Z_2).c
          // A null key, a null form state, or no entry returned from O each leave result null.
          val entry = if (formState != null) formState.O(key) else null
          if (entry != null) {
            result = entry.b
          }
        }
        // Falls back to an empty value when no entry matches the key.
        return result ?: T2.f_2.Y("")
      }
      else -> {
        val shippingInfo = p0 as B8.d_2
        (this.receiver as ShippingInfoWidget).c(shippingInfo)
        return Unit
      }
    }
  }
}
