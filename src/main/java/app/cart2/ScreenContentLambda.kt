/*
 * Provides two composable bodies selected by kind, each taking a Composer in p1 and an Int of
 * flags in p2. Kind 0 emits a Box aligned TopStart and, inside it, passes firstArg and secondArg
 * as SnackbarHostState values to two calls. The first of these calls also receives a remembered
 * dismiss callback. The other kind calls dc.g_2.t only when both captured strings are non-null.
 * Both kinds skip their body when the flag test passes and the composer is skipping. The
 * InternalComposeApi opt-in covers the direct node and slot calls on the Composer in kind 0.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.cart2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.SnackbarHostState as Q3_2

class ScreenContentLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when p2 and 0xb equals 2; with p2 = 3 the test gives 3,
                // so the body runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val boxMeasurePolicy = E.v_2.e(Alignment.TopStart, false)
                    val composerImpl = composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = dc.k_2.Q(composer, modifier)
                    val nodeFactory = G0.o_2.b
                    // Emits the Box layout node
                    if (composerImpl.applier !is Applier<*>) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    // startReusableNode pairs with the endNode closing this branch. A new node is
                    // created only while inserting; otherwise the existing node is reused through
                    // useNode.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, boxMeasurePolicy, G0.o_2.g)
                    y0.c_2.x0(composer, localMap, G0.o_2.f)
                    val setCompositeKeyHash = G0.o_2.j
                    // The key hash is applied to the node only on first insertion or when it
                    // differs from the remembered one, so unchanged recompositions skip the apply.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    y0.c_2.x0(composer, materializedModifier, G0.o_2.d)
                    // The replace group holds the remembered dismiss callback in its own slot, so
                    // the callback stays stable across recompositions.
                    composerImpl.startReplaceGroup(312562195)
                    val hostState = firstArg as Q3_2
                    val changed = composerImpl.changed(hostState)
                    var onDismiss = composerImpl.rememberedValue()
                    // onDismiss is rebuilt only if hostState changed or the slot still holds
                    // Composer.Empty; otherwise the cached one is reused.
                    if (changed || onDismiss === Composer.Empty) {
                        onDismiss = A.s1_2(hostState, 8)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    composerImpl.endReplaceGroup()
                    u6.f_2.m(hostState, null, null, onDismiss as () -> Unit, composer, 0, 6)
                    val secondHostState = secondArg as Q3_2
                    // secondHostState reaches both this call and the SnackbarContentLambda, which
                    // is wrapped in composableLambda under a fixed key.
                    ld.a_2.s(
                        secondHostState,
                        null,
                        composableLambda(composer, -1859713828, true, SnackbarContentLambda(secondHostState)),
                        composer,
                        384,
                        2,
                    )
                    composerImpl.endNode()
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Nothing is emitted if either string is null.
                    val firstText = firstArg as String?
                    if (firstText != null) {
                        val secondText = secondArg as String?
                        if (secondText != null) {
                            dc.g_2.t(firstText, secondText, composer, 0)
                        }
                    }
                }
            }
        }
    }
}
