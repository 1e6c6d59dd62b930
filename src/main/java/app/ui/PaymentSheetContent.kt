/*
 * Composes the payment sheet body for one w0_2 state as a Compose lambda that takes a composer and
 * changed flags. It emits a single layout node using Arrangement.Top and Alignment.Start, then
 * chooses its content by the concrete state type: t0_2, u0_2, s0_2 or v0_2, each inside its own
 * replace group. onAction reaches the u0_2 and s0_2 branches, onCloseHandler only u0_2, and
 * enabled only s0_2. Every branch except t0_2 follows its content with e9.n_2.k.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import A.D_2
import E.E_2
import H8.s0_2
import H8.t0_2
import H8.u0_2
import H8.v0_2
import H8.w0_2
import U.W0_2

public class PaymentSheetContent(
  public val state: w0_2,
  public val onAction: (Any?) -> Unit,
  public val onCloseHandler: (Any?) -> Unit,
  public val enabled: Boolean,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p0: Any?, p1: Any?): Any? {
    val composer = p0 as Composer
    // Skips the content when the composer reports nothing changed.
    if (((p1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifier = androidx.compose.animation.b_2.a(Modifier, null, 3)
      val composerImpl = composer as Composer
      composerImpl.startReplaceableGroup(-483455358)
      val measurePolicy = E_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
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
      // A new node is created only while inserting; on recomposition the existing node is reused
      // and then updated.
      if (composerImpl.inserting) {
        composerImpl.createNode(nodeConstructor)
      } else {
        composerImpl.useNode()
      }
      y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
      y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
      val setKeyHash = G0.o_2.j
      // The key hash is applied only on insert or when it differs from the remembered copy.
      if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
      }
      D_2.l(0, content, W0_2(composerImpl), composerImpl, 2058660585)
      val current = this.state
      // Each branch uses a distinct group key, so a change of state type replaces the previous
      // branch's slots instead of matching them up.
      if (current is t0_2) {
        composerImpl.startReplaceGroup(-386667868)
        n3.a_2.b(null, composerImpl, 0, 1)
        composerImpl.endReplaceGroup()
      } else {
        val onAction = this.onAction
        if (current is u0_2) {
          composerImpl.startReplaceGroup(-386513643)
          y0.c_2.m(current, onAction, onCloseHandler, null, composerImpl, 0)
          e9.n_2.k(composerImpl, 0)
          composerImpl.endReplaceGroup()
        } else if (current is s0_2) {
          composerImpl.startReplaceGroup(-386102831)
          y0.c_2.a(current, onAction, enabled, composerImpl, 0)
          e9.n_2.k(composerImpl, 0)
          composerImpl.endReplaceGroup()
        } else {
          // Any other w0_2 subtype ends here. An empty group is opened and closed first so the
          // start and end calls stay balanced before NoWhenBranchMatchedException is thrown.
          if (current !is v0_2) {
            composerImpl.startReplaceGroup(-982305747)
            composerImpl.endReplaceGroup()
            throw NoWhenBranchMatchedException()
          }
          composerImpl.startReplaceGroup(-385719733)
          y0.c_2.o(current, null, composerImpl, 0)
          e9.n_2.k(composerImpl, 0)
          composerImpl.endReplaceGroup()
        }
      }
      B4.b_2.g(composerImpl, false, true, false, false)
    }
    return Unit
  }
}
