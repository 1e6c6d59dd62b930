package app.ui

import A.D_2
import Fa.t_2
import H8.s0_2
import Ia.W_2
import L8.j_2
import U.W0_2
import U.p1_2
import aa.w_2
import o0.P_2

public class ComposableFunction2(
  public val id: Int,
  public val target: Any?,
  public val tag: Any?,
) : Function2<Any?, Any?, Any?> {
  /**
   * id 0 draws from an s0_2 state with two handler callbacks; any other id lays out the CVC field
   * bound to target.
   */
  override fun invoke(p0: Any?, p1: Any?): Any? {
    when (id) {
      0 -> {
        val composer = p0 as U.o_2
        // Skips the content when the composer reports nothing changed.
        if (((p1 as Number).toInt() and 3) == 2 && (composer as U.s_2).A()) {
          composer.P()
        } else {
          val state = target as s0_2
          val enabled = state.j
          val composerImpl = composer as U.s_2
          composerImpl.V(936336051)
          val handler = tag as (Any?) -> Unit
          val handlerChanged = composerImpl.h(handler)
          var handlerCallback = composerImpl.K()
          val empty = U.n_2.a
          // A new callback is made only when h reports the handler changed or K returns the empty
          // marker. Otherwise the stored instance is reused, so its identity stays stable across
          // passes.
          if (handlerChanged || handlerCallback === empty) {
            handlerCallback = W_2(handler, 1)
            composerImpl.f0(handlerCallback)
          }
          val firstCallback = handlerCallback as (Any?) -> Any?
          composerImpl.s(false)
          composerImpl.V(936346848)
          val handlerChangedAgain = composerImpl.h(handler)
          var dispatchCallback = composerImpl.K()
          // The second callback follows the same reuse rule but is stored in its own slot, apart
          // from the first.
          if (handlerChangedAgain || dispatchCallback === empty) {
            dispatchCallback = j_2(handler, 0)
            composerImpl.f0(dispatchCallback)
          }
          val secondCallback = dispatchCallback as (Any?) -> Any?
          composerImpl.s(false)
          A4.a_2.p(enabled, state.d, state.c, null, state.f, firstCallback, state.g, state.h, secondCallback, null, null, composerImpl, 3072, 0, 1536)
        }
        return Unit
      }
      else -> {
        val composer = p0 as U.o_2
        // Skips the content when the composer reports nothing changed.
        if (((p1 as Number).toInt() and 3) == 2 && (composer as U.s_2).A()) {
          composer.P()
        } else {
          val modifier = androidx.compose.foundation.layout.f_2.h(
              androidx.compose.foundation.a_2.b(h0.m.b, t_2.j(composer).i.i(), P_2.a), 20f, 0.0f, 2)
          val composerImpl = composer as U.s_2
          composerImpl.W(-483455358)
          val measurePolicy = E.E_2.a(E.p_2.c, h0.b_2.m, composerImpl, 0)
          composerImpl.W(-1323940314)
          val keyHash = composerImpl.P
          val localMap = composerImpl.o()
          val nodeConstructor = G0.o_2.b
          val content = R4.f_2.R(modifier)
          // When composerImpl.a is anything but U.f_2, A1.i_2.d0() runs and the call ends with
          // NullPointerException.
          if (composerImpl.a !is U.f_2) {
            A1.i_2.d0()
            throw NullPointerException()
          }
          composerImpl.Z()
          // The O flag picks between n(nodeConstructor) and i0(); only the first path uses the
          // constructor.
          if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
          } else {
            composerImpl.i0()
          }
          y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
          y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
          val setKeyHash = G0.o_2.j
          // The key hash is passed on only when O is set or the stored value differs, so an
          // unchanged hash is not set again.
          if (composerImpl.O || composerImpl.K() != keyHash) {
            A.G_2.q(keyHash, composerImpl, keyHash, setKeyHash)
          }
          D_2.l(0, content, W0_2(composerImpl), composerImpl, 2058660585)
          T2.f_2.l(composerImpl, 0)
          val cvcState = tag as p1_2
          // cvc, the enabled flag and the field all come from cvcState.value cast to aa.G_2; any
          // other value type throws ClassCastException.
          val cvc = (cvcState.value as aa.G_2).a
          val isEnabled = (cvcState.value as aa.G_2).d
          val cvcField = (cvcState.value as aa.G_2).c
          composerImpl.V(575386509)
          val viewModel = target as aa.L_2
          // The callback is rebuilt only when j reports a changed viewModel or nothing is stored,
          // so onCvcChanged keeps one reference per viewModel.
          val viewModelChanged = composerImpl.j(viewModel)
          var cvcCallback = composerImpl.K()
          if (viewModelChanged || cvcCallback === U.n_2.a) {
            // A bound reference of arity 1 to viewModel.onCvcChanged(String).
            cvcCallback = w_2(1, viewModel, aa.L_2::class.java, "onCvcChanged", "onCvcChanged(Ljava/lang/String;)V", 0, 0)
            composerImpl.f0(cvcCallback)
          }
          val onCvcChanged = cvcCallback as Db.e_2
          composerImpl.s(false)
          T2.f_2.i(cvc, isEnabled, cvcField, onCvcChanged as (String) -> Unit, composerImpl, 0)
          B4.b_2.g(composerImpl, false, true, false, false)
        }
        return Unit
      }
    }
  }
}
