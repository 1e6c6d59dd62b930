/*
 * Wraps composable content in outer layers chosen by `kind`, using the same skip test on the low
 * two flag bits as ComposeContentLambda. Kind 0 places kind 0 of ComposeContentLambda inside
 * Fa.t_2.a. Kind 1 emits a layout node by hand and composes the target inside it. Other kinds pass
 * a modifier to the target's D method along with the composer. In kind 1, the closing calls must
 * match the groups and node opened before the content.
 */
package app.selmenix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import U.W0_2
import com.stripe.android.customersheet.CustomerSheetActivity

// Composable wrappers taking (composer, changed flags); `kind` selects the wrapper.
class ComposeWrapper(
    private val target: Any,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                    return Unit
                }
                Fa.t_2.a(
                    null, null, null,
                    composableLambda(composer, -295136510, true, ComposeContentLambda(target as CustomerSheetActivity, 0)),
                    composer, 3072, 7
                )
                return Unit
            }
            1 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                    return Unit
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-483455358)
                val modifier = Modifier
                // The value from E.E_2.a with Arrangement.Top and Alignment.Start is written into
                // the node below through G0.o_2.g.
                val policy = E.E_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = G0.o_2.b
                val materialized = R4.f_2.R(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // While inserting, a fresh node is created from factory; on recomposition, the
                // existing node is reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                y0.c_2.x0(composerImpl, policy, G0.o_2.g)
                y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
                val keySetter = G0.o_2.j
                // The key hash is stored and applied only on first insertion or when it differs
                // from the remembered value, so an unchanged hash skips the apply call.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, keySetter)
                }
                A.D_2.l(0, materialized, W0_2(composerImpl), composerImpl, 2058660585)
                val content = target as Function2<Any?, Any?, Any?>
                // The target composes as the node's content, with changed flags 0.
                content.invoke(composerImpl, 0)
                // These closing calls pair with the group and node openings above. Adding or
                // dropping one leaves the composer's groups unbalanced.
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                return Unit
            }
            else -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                    return Unit
                }
                // Builds the modifier from Modifier with 8.0f as the only explicit non-zero value.
                val modifier = androidx.compose.foundation.layout.f_2.j(Modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                (target as V9.w_2).D(composer, modifier)
                return Unit
            }
        }
    }
}
