/*
 * Runs one of five zero-argument actions chosen by index, casting target to the type each action
 * needs. Indexes 0 and 3, and any other index, dispatch or set state and return Unit; indexes 1
 * and 2 return values.
 */
package app.ui

import H8.w_2
import Ib.K_2
import L9.m1_2
import androidx.compose.runtime.MutableState as m0_2
import Xb.W_2
import android.os.Parcelable
import com.stripe.android.paymentsheet.PaymentSheetActivity
import app.sheet.ui.F2_2
import app.sheet.ui.Q

public class DispatchingFunction0(public val target: Any?, public val index: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    val target = this.target
    when (index) {
      0 -> {
        (target as (Any?) -> Unit).invoke(w_2.a)
        return Unit
      }
      1 -> {
        val intent = (target as PaymentSheetActivity).intent
        // Returns null when the intent has no extra under this key; a present extra that is not an
        // m1_2 fails the cast.
        return intent.getParcelableExtra<Parcelable>("com.stripe.android.paymentsheet.PaymentSheetContract.extra_args") as m1_2?
      }
      2 -> {
        val owner = target as W_2
        return K_2.S(owner, owner.j.value as Array<Vb.p_2>)
      }
      3 -> {
        (target as Q).b(F2_2.c)
        return Unit
      }
      else -> {
        (target as m0_2).setValue(false)
        return Unit
      }
    }
  }
}
