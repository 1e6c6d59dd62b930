/*
 * Emits one Compose layout node that uses a top-start box measure policy, then fills it with the
 * loyalty screen body and a bottom bar aligned to the bottom center. invoke follows the composer's
 * node protocol: it starts a reusable node, creates or reuses it, sets the measure policy,
 * composition locals, composite key hash and modifier, emits the children and then ends the node.
 * The bottom bar's action handler is remembered across recompositions. Every constructor value is
 * handed on to the children, and the class keeps no mutable state of its own.
 */
package app.ui.callbacks2

import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.c_2.a as BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import runtime.ComposeUtils.boxMeasurePolicy as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import runtime.ComposeUtils.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import runtime.ComposeUtils as ComposeUiNode
import app.dimens.AppTheme
import app.loyalty.RewardsViewModel
import app.loyalty.screen.LoyaltyScreenBody
import app.dynamictext.LoyaltyDynamicText
import kotlinx.coroutines.CoroutineScope

internal class LoyaltyScreenContent(
    private val enabled: Boolean,
    private val listState: State<*>,
    private val listModifier: androidx.compose.runtime.MutableState<*>,
    private val theme: LoyaltyDynamicText,
    private val headerModifier: androidx.compose.runtime.MutableState<*>,
    private val onBackClick: () -> Unit,
    private val onRedeemClick: () -> Unit,
    private val onItemClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val bottomModifier: androidx.compose.runtime.MutableState<*>,
    private val colors: State<*>,
    private val uiState: RewardsViewModel,
    private val sheetState: () -> Unit,
    private val sheetController: androidx.compose.material.SnackbarHostState,
    private val onLoad: () -> Unit,
    private val strings: () -> Unit,
    private val scope: CoroutineScope,
    private val bottomSheetState: androidx.compose.material.ModalBottomSheetState,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Skips the whole body only when the changed bits under mask 0b1011 equal 0b0010 and the
        // composer reports it may skip; otherwise the node is rebuilt.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            val emptyModifier = Modifier.Companion
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap

            // Box node that hosts the screen body and the bottom bar
            val modifier = composer.materializeModifier(emptyModifier)
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            // While inserting, a new node is created. On recomposition, the existing node is
            // reused in place.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is written to the node only on insert or when it differs from the
            // remembered copy, which avoids a redundant apply on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

            val boxScope = BoxScopeInstance

            // A new SheetCloseHandler with id 0 is built on every pass through this branch. Unlike
            // the bottom bar handler, it is not remembered.
            LoyaltyScreenBody(
                enabled,
                listState,
                listModifier,
                theme,
                headerModifier,
                onBackClick,
                onRedeemClick,
                onItemClick,
                SheetCloseHandler(strings, scope, bottomSheetState, 0),
                onDismiss,
                bottomModifier,
                colors,
                uiState,
                sheetState,
                composer,
                0,
                512
            )
            // Runs inside the box scope because align is only available there; it pins the bar to
            // the bottom center over the body.
            val bottomBarModifier = with(boxScope) {
                emptyModifier
                    .fillMaxWidth(1.0f)
                    .background(o0.w_2.j, RectangleShape)
                    .padding(horizontal = AppTheme.current(composer).horizontalSpacing)
                    .padding(bottom = AppTheme.current(composer).spacing)
                    .align(Alignment.BottomCenter)
            }

            // The group keeps the remembered handler at a stable slot, so the value read next is
            // the one stored on the previous composition.
            composer.startReplaceableGroup(-38176139)
            val inputsChanged = composer.changed(sheetController) or composer.changed(onLoad)
            var rememberedValue = composer.rememberedValue()
            // The handler is rebuilt when sheetController or onLoad changes, or on first
            // composition when the slot is still Composer.Empty. Otherwise the instance from the
            // previous composition is kept.
            if (inputsChanged || rememberedValue == Composer.Empty) {
                rememberedValue = HostStateActionHandler(0, sheetController, onLoad)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onBottomBarAction = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            com.bumptech.glide.c_2.h(sheetController, null, null, bottomBarModifier, onBottomBarAction, composer, 0, 6)

            // Must pair with startReusableNode; ending the node here closes the box after both
            // children have been emitted.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
