/*
 * Holds a fixed list of dietary filter tags and four composable functions written in restart-group
 * form. Each function opens a restart group under its own key. It works out dirty bits from
 * whether its lambda parameters changed, and skips the body when nothing changed and the composer
 * allows skipping. On exit it registers a restart lambda, so the runtime can call the function
 * again with the same arguments. Shared content pieces come from ListItemsSingletons.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambdas2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dimens.AppTheme
import U.d
import menu.MenuFilterUiModel

object ListItemsContent {
    /**
     * Six filters in a fixed order, each built from a single label string.
     */
    @JvmField
    val dietaryTags: List<MenuFilterUiModel> = listOf(
        MenuFilterUiModel("vegan"),
        MenuFilterUiModel("dairy free"),
        MenuFilterUiModel("no fish or shellfish"),
        MenuFilterUiModel("gluten free"),
        MenuFilterUiModel("no peanuts"),
        MenuFilterUiModel("no tree nuts")
    )


    @JvmStatic
    fun ScreenWithActions(
        onBackClick: Function0<*>,
        onApplyClick: Function0<*>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-558380307)
        // The onBackClick slot uses bits 1 to 3 (mask 0xe). Only when the caller left that slot
        // empty does the composer check the instance, writing 4 for changed or 2 for same. For
        // example, changed = 0 with a new lambda gives dirty = 4.
        val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changedInstance(onBackClick)) 4 else 2) or changed else changed
        // onApplyClick uses the next slot (mask 0x70), with 32 for changed and 16 for same. For
        // example, dirty 2 with an unchanged apply lambda becomes 18.
        val dirtyWithApply = if ((changed and 0x70) == 0) dirty or (if (composerImpl.changedInstance(onApplyClick)) 32 else 16) else dirty
        // Mask 0x5b keeps bit 0 plus bits 1, 3, 4 and 6. The result equals 18 only when both slots
        // hold the "same" codes 2 and 16. A changed code (4 or 32) clears bit 1 or bit 4, so the
        // body runs.
        if ((dirtyWithApply and 0x5b) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Both lambdas are wrapped by composableLambda with fixed keys, so the same slot is
            // reused across recompositions instead of allocating a new lambda each time.
            P.B3_2.a(
                null, null,
                composableLambda(composerImpl, -1654062904, true, LeadingSlotLambda(0, onBackClick)),
                composableLambda(composerImpl, 1979314919, true, TrailingSlotLambda(0, onApplyClick)),
                null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                ListItemsSingletons.screenContent,
                composerImpl, 3456, 12582912, 131059
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the incoming changed value rather than dirty, so a
            // restart recomputes the dirty bits from scratch.
            scope.d = PairedActionRestart(onBackClick, changed, 0, onApplyClick)
        }
    }


    @JvmStatic
    fun Section(
        onBackClick: Function0<*>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-1499224726)
        val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changedInstance(onBackClick)) 4 else 2) or changed else changed
        // Mask 0xb keeps bits 0, 1 and 3 of the back-click slot. A result of 2 means onBackClick
        // reported unchanged, and only then, with skipping allowed, is the previous layout kept.
        if ((dirty and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val padded = androidx.compose.foundation.layout.f_2.j(
                modifier, 0.0f, AppTheme.dimensions(composerImpl).paddingTop,
                0.0f, AppTheme.dimensions(composerImpl).paddingBottom, 5
            )
            // Box layout node emitted inline around the button
            val measurePolicy = E.v_2.e(Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = dc.k_2.Q(composerImpl, padded)
            val factory = G0.o_2.b
            // Emitting a node inline needs the composer's applier. Without one, a helper is called
            // and a NullPointerException is thrown before any node is started.
            if (composerImpl.applier !is Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // A new node is created only while inserting. During recomposition the existing node
            // is reused, which is why the setters below run on both paths.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
            y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
            val setCompositeKeyHash = G0.o_2.j
            // The composite key hash is applied only on insert or when it differs from the
            // remembered copy, so an unchanged hash is not re-applied on every pass.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composerImpl, materialized, G0.o_2.d)
            // dirty shl 24 and 0xe000000 moves the back-click slot bits into the callee's
            // parameter position. For example, dirty 4 becomes 0x4000000, which is then ORed with
            // the constant 0xc00030.
            Ib.K_2.s(
                androidx.compose.foundation.layout.g_2.d(
                    androidx.compose.foundation.layout.g_2.c(modifier, 1.0f),
                    AppTheme.dimensions(composerImpl).buttonHeight
                ),
                true, 0.0f, 0L, 0L, 0L, null,
                ListItemsSingletons.buttonContent,
                onBackClick,
                composerImpl,
                dirty shl 24 and 0xe000000 or 0xc00030,
                124
            )
            // Closes the node opened by startReusableNode; the two calls must stay paired inside
            // this branch.
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = ActionRestartLambda(changed, 0, onBackClick)
        }
    }


    @JvmStatic
    fun GlideImage(
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-807186469)
        // There are no parameters, so any nonzero changed value forces the body to run even when
        // the composer could skip.
        if (changed == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            com.bumptech.glide.d_2.f(
                null, null, null, false, null, null, null, false,
                ImageContentLambda.INSTANCE,
                composerImpl, 100663296, 255
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = FlagsRestart(changed, 0)
        }
    }


    @JvmStatic
    fun Toolbar(
        onBackClick: Function0<*>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1068475420)
        val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changedInstance(onBackClick)) 4 else 2) or changed else changed
        // Same back-click slot test as in Section: only the "same" code 2 with skipping allowed
        // skips the toolbar.
        if ((dirty and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            P.S.e(
                ListItemsSingletons.titleContent,
                null,
                composableLambda(composerImpl, 540960098, true, E.a0_2(onBackClick, 1)),
                null, 0L, 0L, 0.0f,
                composerImpl, 390, 122
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets the original changed value and onBackClick, so a rerun sees
            // the same inputs.
            scope.d = ActionUpdateLambda(changed, 0, onBackClick)
        }
    }
}
