/*
 * Runs one of three one-argument actions chosen by index. Index 1 builds a z_2 from lifecycle
 * creation extras and saved state; index 0 and any other index wrap an L9.i_2 argument and send it
 * on.
 */
package app.ui

import H8.B_2
import L9.d2_2
import Q8.P_2
import Q8.z_2
import android.app.Application
import androidx.lifecycle.G0_2
import androidx.lifecycle.SavedStateHandle as s0_2
import com.stripe.android.link.NoArgsException
import ha.b0_2
import ha.t_2
import androidx.lifecycle.createSavedStateHandle

public class DispatchingFunction1(public val target: Any?, public val index: Int) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    val target = this.target
    when (index) {
      0 -> {
        val item = p0 as L9.i_2
        (target as (Any?) -> Unit).invoke(B_2(item))
        return Unit
      }
      1 -> {
        val extras = p0 as androidx.lifecycle.viewmodel.CreationExtras
        // A SavedStateHandle passed as target is used as is; a new handle is created from the
        // extras only when target is null.
        val handle = (target as s0_2?) ?: extras.createSavedStateHandle()
        val application = extras.a(G0_2.d) as Application
        // A null result for "native_link_args" throws NoArgsException, so the args must be stored
        // before this factory runs.
        val args = handle.b("native_link_args") as P_2? ?: throw NoArgsException()
        val configuration = args.b
        return U8.a_2(configuration, d2_2(args, 2), K9.f_2(args, 2), application, handle).C.get() as z_2
      }
      else -> {
        val item = p0 as L9.i_2
        (target as t_2).a(b0_2(item.b))
        return Unit
      }
    }
  }
}
