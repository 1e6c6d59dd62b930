/*
 * Builds the column body of a modal bottom sheet, showing exactly one view chosen from
 * MutableState flags in a fixed priority. The order is point history, then reward details, then a
 * prompt dialog, then an offer sheet, and otherwise an empty transparent box. Every state value is
 * cast on read, so each MutableState must hold the Boolean, RewardsUiState, PromptState or
 * OfferState expected where it is used. The callbacks handed to child views are built from the
 * shared scope, view model and sheet state, so all of them act on the same sheet and view model.
 */
package app.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.actions.ConfirmAction
import app.actions.DismissAction
import app.callbacks.CloseAction
import app.callbacks.SelectionCallback
import app.callbacks.SheetCallback
import app.callbacks.ViewModelAction
import app.common.ComposeNodes
import app.common.PromptDialog
import app.history.HistorySelection
import app.offers.OfferCloseAction
import app.rewards.state.OfferState
import app.rewards.state.PromptState
import app.rewards.state.RewardsUiState
import app.sheets.OfferSheet
import app.sheets.RewardDetailsSheet
import app.dynamictext.RewardDynamicText
import app.rewards2.RewardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * onSelect and onClose are stored widened to function types and cast back to HistorySelection and
 * CloseAction where they are used.
 */
class ModalSheetContentLambda(
    @JvmField val sheetState: ModalBottomSheetState,
    @JvmField val dynamicText: RewardDynamicText?,
    @JvmField val viewModel: RewardsViewModel,
    onSelect: HistorySelection,
    @JvmField val isHistoryVisible: MutableState<*>,
    @JvmField val rewardsState: MutableState<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val isDetailsVisible: MutableState<*>,
    @JvmField val promptState: MutableState<*>,
    @JvmField val offerState: MutableState<*>,
    onClose: CloseAction
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    @JvmField
    val onSelect: Function1<*, *> = onSelect

    @JvmField
    val onClose: Function0<*> = onClose

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val composer = p2
        // The group is skipped only when the flags masked with 0x51 equal 16 and the composer
        // allows skipping.
        if ((p3 and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val showHistory = isHistoryVisible.value as Boolean
            val rewardsState = this.rewardsState
            val sheetState = this.sheetState
            val viewModel = this.viewModel
            val scope = this.scope
            // History wins over every other flag. Details are checked only when history is hidden,
            // and the prompt and offer only when both of those are hidden.
            if (showHistory) {
                composer.startReplaceGroup(1172221913)
                // A movable group keyed with PointHistoryContent wraps the history branch, so its
                // slots are tracked as one block.
                composer.startMovableGroup(-1070564383, "PointHistoryContent")
                val headerText = (rewardsState.value as RewardsUiState).headerText
                composer.startReplaceGroup(-1070552398)
                val onSelect = this.onSelect
                // The selection wrapper is remembered and replaced only when onSelect changes or
                // nothing is stored yet, so c_2.m receives the same callback object across
                // recompositions.
                val selectChanged = composer.changed(onSelect)
                var selection = composer.rememberedValue()
                if (selectChanged || selection == Composer.Empty) {
                    selection = SelectionCallback(onSelect as HistorySelection, 9)
                    composer.updateRememberedValue(selection)
                }
                val onItemSelected = selection as Function1<*, *>
                composer.endReplaceGroup()
                // A new SheetCallback is created on every pass, unlike the remembered selection
                // wrapper above.
                val onDismiss = SheetCallback(scope, viewModel, sheetState, 2)
                com.bumptech.glide.c_2.m(
                    headerText,
                    this.sheetState,
                    this.dynamicText,
                    viewModel,
                    onItemSelected,
                    onDismiss,
                    composer,
                    4544
                )
                // The groups close in reverse order of opening: first the movable group, then the
                // outer replace group.
                composer.endMovableGroup()
                composer.endReplaceGroup()
            } else if (isDetailsVisible.value as Boolean) {
                composer.startReplaceGroup(1173050853)
                // Closing the details runs a ViewModelAction that is bound only to the view model.
                val closeAction = ViewModelAction(viewModel, 10)
                val dynamicText = this.dynamicText
                RewardDetailsSheet(viewModel, this.sheetState, dynamicText, closeAction, composer, 456)
                composer.endReplaceGroup()
            } else {
                val promptState = this.promptState
                // The dialog header comes from rewardsState. The title, message, button texts and
                // details come from the prompt state, which is read and cast again for each field.
                // Confirm is bound to the scope, view model and sheet state, and dismiss to the
                // view model and prompt state.
                if ((promptState.value as PromptState).visible) {
                    composer.startReplaceGroup(1173469477)
                    PromptDialog(
                        (rewardsState.value as RewardsUiState).headerText,
                        (promptState.value as PromptState).title,
                        (promptState.value as PromptState).message,
                        (promptState.value as PromptState).confirmText,
                        (promptState.value as PromptState).cancelText,
                        (promptState.value as PromptState).details,
                        ConfirmAction(scope, viewModel, sheetState, 1),
                        DismissAction(1, viewModel, promptState),
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    val offerState = this.offerState
                    // The offer sheet gets two callbacks. The first launches the sheet task and
                    // then reloads the view model. The second wraps onClose together with the view
                    // model and the offer state.
                    if ((offerState.value as OfferState).visible) {
                        composer.startReplaceGroup(1174440831)
                        OfferSheet(
                            offerState.value as OfferState,
                            LaunchSheetDismissAction(scope, viewModel, sheetState),
                            OfferCloseAction(viewModel, onClose as CloseAction, offerState, 1),
                            composer,
                            8
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1175238833)
                        // When nothing is visible, the sheet still emits a content-less Box with a
                        // transparent background. It is built with the same node steps used
                        // elsewhere.
                        val emptyModifier = androidx.compose.foundation.layout.g_2.c
                            .background(Color.Transparent, RectangleShape)
                        // Empty Box layout node
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(emptyModifier)
                        val factory = ComposeUiNode.Constructor
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ComposeNodes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        // endNode closes the box before its replace group ends.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
            }
        }
    }
}
