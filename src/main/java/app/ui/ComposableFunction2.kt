/*
 * Holds two composable bodies, chosen by id and run through invoke with a composer and changed
 * flags. Id 0 remembers two callbacks built from the handler in tag, each rebuilt only when that
 * handler changes, and passes them with fields of the s0_2 state in target to A4.a_2.p. Any other
 * id emits a layout node using Arrangement.Top and Alignment.Start. It then reads the aa.G_2 value
 * from the State in tag and renders T2.f_2.i with a remembered reference to onCvcChanged on the
 * aa.L_2 in target. Both branches skip their work when the flags and the composer report nothing
 * changed.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import A.D_2
import Fa.t_2
import H8.s0_2
import Ia.W_2
import L8.j_2
import U.W0_2
import androidx.compose.runtime.State as p1_2
import aa.w_2
import androidx.compose.ui.graphics.RectangleShape

public class ComposableFunction2(
  public val id: Int,
  public val target: Any?,
  public val tag: Any?,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p0: Any?, p1: Any?): Any? {
    when (id) {
      0 -> {
        val composer = p0 as Composer
        // Skips the content when the composer reports nothing changed.
        if (((p1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val state = target as s0_2
          val enabled = state.j
          val composerImpl = composer as Composer
          // Each remember sits in its own replace group, so its slot keeps a fixed position; every
          // start call must be matched by its end call.
          composerImpl.startReplaceGroup(936336051)
          val handler = tag as (Any?) -> Unit
          val handlerChanged = composerImpl.changed(handler)
          var handlerCallback = composerImpl.rememberedValue()
          val empty = Composer.Empty
          // Composer.Empty marks a slot with nothing remembered yet. The callback is therefore
          // built on first composition and again whenever the handler instance changes; otherwise
          // the stored one is reused, and A4.a_2.p receives the same callback object.
          if (handlerChanged || handlerCallback === empty) {
            handlerCallback = W_2(handler, 1)
            composerImpl.updateRememberedValue(handlerCallback)
          }
          val firstCallback = handlerCallback as (Any?) -> Any?
          composerImpl.endReplaceGroup()
          composerImpl.startReplaceGroup(936346848)
          // Each changed call checks and updates its own slot, so the handler is compared again
          // here instead of reusing handlerChanged.
          val handlerChangedAgain = composerImpl.changed(handler)
          var dispatchCallback = composerImpl.rememberedValue()
          if (handlerChangedAgain || dispatchCallback === empty) {
            dispatchCallback = j_2(handler, 0)
            composerImpl.updateRememberedValue(dispatchCallback)
          }
          val secondCallback = dispatchCallback as (Any?) -> Any?
          composerImpl.endReplaceGroup()
          A4.a_2.p(enabled, state.d, state.c, null, state.f, firstCallback, state.g, state.h, secondCallback, null, null, composerImpl, 3072, 0, 1536)
        }
        return Unit
      }
      else -> {
        val composer = p0 as Composer
        // Skips the content when the composer reports nothing changed.
        if (((p1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val modifier = androidx.compose.foundation.layout.f_2.h(
              androidx.compose.foundation.a_2.b(Modifier, t_2.j(composer).i.i(), RectangleShape), 20f, 0.0f, 2)
          val composerImpl = composer as Composer
          composerImpl.startReplaceableGroup(-483455358)
          val measurePolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
          composerImpl.startReplaceableGroup(-1323940314)
          val keyHash = composerImpl.compoundKeyHash
          val localMap = composerImpl.currentCompositionLocalMap
          val nodeConstructor = G0.o_2.b
          val content = R4.f_2.R(modifier)
          if (composerImpl.applier !is Applier<*>) {
            A1.i_2.d0()
            throw NullPointerException()
          }
          composerImpl.startReusableNode()
          // While inserting, a new node is created from nodeConstructor; on recomposition the
          // existing node is reused. In both cases the measure policy and local map are then set
          // on it.
          if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
          } else {
            composerImpl.useNode()
          }
          y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
          y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
          val setKeyHash = G0.o_2.j
          // The key hash is written to the node only on insert or when it differs from the
          // remembered copy, so an unchanged recomposition skips the update.
          if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
          }
          D_2.l(0, content, W0_2(composerImpl), composerImpl, 2058660585)
          T2.f_2.l(composerImpl, 0)
          // In this branch tag holds a State of aa.G_2 and target holds the aa.L_2 that serves as
          // the receiver of the callback.
          val cvcState = tag as p1_2
          val cvc = (cvcState.value as aa.G_2).a
          val isEnabled = (cvcState.value as aa.G_2).d
          val cvcField = (cvcState.value as aa.G_2).c
          composerImpl.startReplaceGroup(575386509)
          val viewModel = target as aa.L_2
          // changedInstance compares by identity, so the reference to onCvcChanged is rebuilt only
          // for a new view model instance.
          val viewModelChanged = composerImpl.changedInstance(viewModel)
          var cvcCallback = composerImpl.rememberedValue()
          if (viewModelChanged || cvcCallback === Composer.Empty) {
            cvcCallback = w_2(1, viewModel, aa.L_2::class.java, "onCvcChanged", "onCvcChanged(Ljava/lang/String;)V", 0, 0)
            composerImpl.updateRememberedValue(cvcCallback)
          }
          val onCvcChanged = cvcCallback as Db.e_2
          composerImpl.endReplaceGroup()
          T2.f_2.i(cvc, isEnabled, cvcField, onCvcChanged as (String) -> Unit, composerImpl, 0)
          B4.b_2.g(composerImpl, false, true, false, false)
        }
        return Unit
      }
    }
  }
}
