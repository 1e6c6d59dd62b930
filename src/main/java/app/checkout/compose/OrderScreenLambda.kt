/*
 * Renders one of three checkout pieces, chosen by variant, from four untyped slots whose types
 * depend on that variant. Variant 0 lays out the order screen: an outer clickable box built from
 * p1's PaddingValues, holding a sheet from H0.g0_2.A, a close-button box and a bottom column of
 * parts read from the O4.q_2 state. Variant 1 shows a discard-changes dialog through R4.f_2.j. Any
 * other variant registers a remembered effect for p1 and then calls the Function4 in extra. Each
 * branch first decides from p3's change bits whether it may skip.
 */
package app.checkout.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import E5.ClickActionLambda3
import androidx.compose.material.SnackbarHostState as Q3_2
import android.content.Context
import com.welriro.welriro.android.app.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape

/**
 * What each slot holds depends on variant. In 0, primary is the O4.q_2 state, secondary a
 * MutableState, action an A.l0_2 and extra a Function1. In 1, action is the dismiss Function0,
 * primary a Context, secondary a CoroutineScope and extra a ModalBottomSheetState. Otherwise,
 * primary is a SnapshotStateList, action a y.o_2 and extra a Function4.
 */
class OrderScreenLambda private constructor(
    val variant: Int,
    val action: Any?,
    val primary: Any?,
    val secondary: Any?,
    val extra: Any?
) : Lambda<Any>(3), kotlin.Function3<Any?, Any?, Any?, Any> {

    /**
     * Fixes variant to 1 and places each argument in the slot that branch casts it from.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, sheetState: androidx.compose.material.ModalBottomSheetState, context: Context, onDismiss: kotlin.Function0<*>) :
        this(1, onDismiss, context, scope, sheetState)

    /**
     * The caller picks variant, and the arguments must match that variant's slot types, since
     * nothing is checked until invoke casts them.
     */
    constructor(primary: Any?, secondary: Any?, action: Any?, extra: ib.e_2<*>, variant: Int) :
        this(variant, action, primary, secondary, extra)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Bits 1 to 3 of p3 are kept when they already describe the padding. Otherwise 4
                // is added when the composer saw the padding change, and 2 when it did not. The
                // skip test then needs dirty and 0x5b to equal 18. Example: changed 16 with equal
                // padding gives 18, which skips if the composer is skipping. With changed padding
                // it gives 20, and 20 and 0x5b is 16, so the layout is redrawn.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed
                // Skip when nothing relevant changed
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = Modifier
                val boxModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.f_2.e(modifier, padding), 1.0f),
                    o0.w_2.f, RectangleShape
                )
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(363082334)
                val cachedSource = composerImpl.rememberedValue()
                // Reuses the remembered interaction source, and builds one with A.G_2.d only when
                // the slot is Empty. The fixed-key replace group keeps this slot in the same place
                // on every pass.
                val interactionSource = (if (cachedSource == empty) A.G_2.d(composerImpl) else cachedSource) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                val uiState = primary as O4.q_2
                val clickableModifier = androidx.compose.foundation.c_2.b(
                    boxModifier, interactionSource, null, false, null, null, B4.a_2(uiState, 4), 28
                )
                val topStart = Alignment.TopStart
                val boxPolicy = E.v_2.e(topStart, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxContent = dc.k_2.Q(composerImpl, clickableModifier)
                val nodeFactory = G0.o_2.b
                // This is checked once and reused for all three nodes; when it is false, A1.i_2.d0
                // is called before each node starts.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    A1.i_2.d0()
                }
                composerImpl.startReusableNode()
                // A node is created from nodeFactory only while inserting. On recomposition the
                // existing node is reused, and only its properties are set below.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = G0.o_2.g
                y0.c_2.x0(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = G0.o_2.f
                y0.c_2.x0(composerImpl, boxLocals, setLocalMap)
                val setCompositeKeyHash = G0.o_2.j
                // The key hash is stored and applied only on insertion or when it differs from the
                // remembered one.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = G0.o_2.d
                y0.c_2.x0(composerImpl, boxContent, setModifier)
                val boxScope = androidx.compose.foundation.layout.c_2.a
                val selectedState = secondary as MutableState<*>
                // Both content lambdas get fixed keys so the composer can match them across
                // recompositions. The sheet content reads selectedState, and the order content
                // gets uiState, selectedState, onBack and onEvent.
                val sheetContent = composableLambda(composerImpl, 2112725842, true, StateContentLambda(selectedState))
                val onEvent = extra as Function1<*, *>
                val onBack = action as A.l0_2
                H0.g0_2.A(
                    selectedState, sheetContent, null, null, 0.0f, false,
                    composableLambda(composerImpl, 1969781820, true, OrderContentLambda(uiState, selectedState, onBack, onEvent)),
                    composerImpl, 1572918, 60
                )
                // The close-button box is emitted inside the outer box, because that node is still
                // open at this point.
                val closeRowModifier = androidx.compose.foundation.layout.f_2.j(
                    androidx.compose.foundation.layout.g_2.c(modifier, 1.0f),
                    0.0f, Z6.ThemeDimens.a(composerImpl).K, Z6.ThemeDimens.a(composerImpl).q, 0.0f, 9
                )
                val closePolicy = E.v_2.e(topStart, false)
                val closeKeyHash = composerImpl.compoundKeyHash
                val closeLocals = composerImpl.currentCompositionLocalMap
                val closeContent = dc.k_2.Q(composerImpl, closeRowModifier)
                if (!hasApplier) {
                    A1.i_2.d0()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                y0.c_2.x0(composerImpl, closePolicy, setMeasurePolicy)
                y0.c_2.x0(composerImpl, closeLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != closeKeyHash) {
                    composerImpl.updateRememberedValue(closeKeyHash); composerImpl.apply(closeKeyHash, setCompositeKeyHash)
                }
                y0.c_2.x0(composerImpl, closeContent, setModifier)
                // The close icon uses icon_close_round_shadow with the close title as its
                // description. It is aligned to the outer box's bottom end and sends clicks to
                // A5.D0 over uiState.
                Y5.c_2.u(
                    u6.l.n0(R.drawable.icon_close_round_shadow, composerImpl, 0),
                    Ib.K_2.d0(composerImpl, R.string.title_close_button),
                    androidx.compose.foundation.c_2.c(
                        androidx.compose.foundation.layout.f_2.j(
                            boxScope.a(modifier, Alignment.BottomEnd), 0.0f, 0.0f, 0.0f, Z6.ThemeDimens.a(composerImpl).w, 7
                        ),
                        false, null, null, A5.D0(uiState, 7), 7
                    ),
                    null, null, 0.0f, null, composerImpl, 8, 120
                )
                // Closes the close-button box. The two endNode calls at the end then close the
                // column and the outer box, so starts and ends must stay matched.
                composerImpl.endNode()
                val columnModifier = com.bumptech.glide.d_2.S(
                    androidx.compose.foundation.layout.f_2.j(
                        androidx.compose.foundation.layout.f_2.h(
                            boxScope.a(u6.f_2.N(modifier), Alignment.BottomCenter), Z6.ThemeDimens.a(composerImpl).k, 0.0f, 2
                        ),
                        0.0f, 0.0f, 0.0f, Z6.ThemeDimens.a(composerImpl).G, 7
                    ),
                    1.0f
                )
                val spacing = Z6.ThemeDimens.a(composerImpl).k
                val columnPolicy = E.E_2.a(Arrangement.spacedBy(spacing.dp), Alignment.Start, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnContent = dc.k_2.Q(composerImpl, columnModifier)
                if (!hasApplier) {
                    A1.i_2.d0()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                y0.c_2.x0(composerImpl, columnPolicy, setMeasurePolicy)
                y0.c_2.x0(composerImpl, columnLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setCompositeKeyHash)
                }
                y0.c_2.x0(composerImpl, columnContent, setModifier)
                // Each loop sits in its own fixed-key replace group, so a change in the number of
                // hosts does not shift the slots of later children. An empty list emits nothing
                // inside its group.
                composerImpl.startReplaceGroup(-1538853757)
                val hostIterator = uiState.l.listIterator()
                while (hostIterator.hasNext()) {
                    // Every element must be a SnackbarHostState or the cast throws; each gets its
                    // own callback built from uiState and that host.
                    val hostState = hostIterator.next() as Q3_2
                    u6.f_2.m(hostState, null, null, H0.A_2(2, uiState, hostState), composerImpl, 0, 6)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1538840062)
                val extraHostIterator = uiState.m_2.listIterator()
                while (extraHostIterator.hasNext()) {
                    val hostState = extraHostIterator.next() as Q3_2
                    u6.f_2.m(hostState, null, null, ClickActionLambda3(3, uiState, hostState), composerImpl, 0, 6)
                }
                composerImpl.endReplaceGroup()
                // After the host lists come uiState.k, uiState.c and uiState.u.a, in that fixed
                // order, each with its own callback over uiState.
                val primaryAction = A.n1_2(uiState, 6)
                u6.f_2.m(uiState.k, null, null, primaryAction, composerImpl, 0, 6)
                val secondaryAction = A.o1_2(uiState, 7)
                com.bumptech.glide.c_2.h(uiState.c, null, null, null, secondaryAction, composerImpl, 0, 14)
                u6.f_2.m(uiState.u.a, null, null, D6.f_2(uiState, 10), composerImpl, 0, 6)
                composerImpl.endNode()
                composerImpl.endNode()
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                // Variant 1 never reads p1, so p3 is tested directly: changed and 0x51 must equal
                // 16. Example: 16 skips when the composer is skipping; 17 gives 17 and draws.
                val changed = (p3 as Number).toInt()
                // Skip when nothing relevant changed
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val title = Ib.K_2.d0(composer, R.string.title_payment_method_discard_changes)
                val message = Ib.K_2.d0(composer, R.string.label_payment_method_discard_changes_message)
                val confirmText = Ib.K_2.d0(composer, R.string.label_payment_method_discard_changes_cta)
                val dismissText = Ib.K_2.d0(composer, R.string.label_cancel_creation_nevermind_button)
                val primaryColor = Z6.ThemeColors.j
                val secondaryColor = Z6.ThemeColors.n
                val colors = Z4.c_2(primaryColor, secondaryColor)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(251011970)
                val onDismiss = action as kotlin.Function0<*>
                val dismissChanged = composerImpl.changed(onDismiss)
                var cachedAction = composerImpl.rememberedValue()
                // The wrapper around onDismiss is rebuilt only when onDismiss changed or nothing
                // is remembered, so the dialog keeps the same instance across recompositions.
                if (dismissChanged || cachedAction == empty) {
                    cachedAction = D6.E_2(3, onDismiss)
                    composerImpl.updateRememberedValue(cachedAction)
                }
                val dismissAction = cachedAction as kotlin.Function0<*>
                composerImpl.endReplaceGroup()
                val scope = secondary as kotlinx.coroutines.CoroutineScope
                val context = primary as Context
                val sheetState = extra as androidx.compose.material.ModalBottomSheetState
                R4.f_2.j(
                    title, message, confirmText, dismissText, colors, dismissAction, false,
                    S5.g_2(context, scope, sheetState, 0), composerImpl, 0, 64
                )
                return Unit
            }
            else -> {
                val visibilityScope = p1 as ui.fling.B_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Unless bits 1 and 2 of p3 already describe p1, bit 3 picks the comparison. When
                // it is clear, changed compares by equality; when it is set, changedInstance
                // compares by identity. Then 4 is added for a change and 2 otherwise. The skip
                // test needs dirty and 0x13 to equal 18. Example: changed 16 with an unchanged
                // scope gives 18 and may skip; a changed scope gives 20, and 20 and 0x13 is 16, so
                // it recomposes.
                val dirty = if ((6 and changed) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) {
                        (composer as Composer).changed(visibilityScope)
                    } else {
                        (composer as Composer).changedInstance(visibilityScope)
                    }
                    changed or (if (scopeChanged) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing relevant changed
                if ((dirty and 0x13) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                val stateMap = primary as SnapshotStateList
                // Kotlin's or does not short-circuit, so all three change checks run on every pass
                // and each records its value in its own slot.
                var inputsChanged = composerImpl.changed(stateMap) or composerImpl.changedInstance(secondary)
                val sharedScope = action as y.o_2
                inputsChanged = inputsChanged or composerImpl.changedInstance(sharedScope)
                var cachedEffect = composerImpl.rememberedValue()
                // The I5.p_2 effect is rebuilt only when an input changed or nothing is
                // remembered; otherwise the cached one goes to U.V_2.c.
                if (inputsChanged || cachedEffect == empty) {
                    cachedEffect = I5.p_2(stateMap, secondary, sharedScope, 3)
                    composerImpl.updateRememberedValue(cachedEffect)
                }
                @Suppress("UNCHECKED_CAST")
                U.V_2.c(visibilityScope, cachedEffect as Function1<Any?, Any?>, composerImpl)
                val registry = sharedScope.d
                // p1 must also be a ui.fling.C_2, whose a member is registered for secondary in
                // sharedScope.d.
                registry.i(secondary, (visibilityScope as ui.fling.C_2).a)
                var cachedHolder = composerImpl.rememberedValue()
                // The holder is remembered with no inputs, so it is made on the first composition
                // only, and the same holder is passed to extra afterwards.
                if (cachedHolder == empty) {
                    cachedHolder = y.k_2()
                    composerImpl.updateRememberedValue(cachedHolder)
                }
                val holder = cachedHolder as y.k_2
                @Suppress("UNCHECKED_CAST")
                (extra as kotlin.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(holder, secondary, composerImpl, 0)
                return Unit
            }
        }
    }
}
