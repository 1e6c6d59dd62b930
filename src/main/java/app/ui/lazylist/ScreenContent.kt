/*
 * Emits a column layout node directly through the composer, full width on the screen background,
 * with children stacked from the top and aligned to the start. Its children are h, given the
 * SnackbarHostState, a padded modifier and a remembered dismiss action, followed by renderItemList
 * fed with the current listState value. The node calls must stay in order: startReusableNode,
 * create or reuse, property updates, children, then endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.lazylist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import runtime.ComposeUtils.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import runtime.ComposeUtils.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.lazylist.materializeModifier
import runtime.ComposeUtils as ComposeUiNode
import app.dimens.AppColors
import app.dimens.AppTheme
import app.flow.ext.SwipeDragCallback
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.ui.actions.HostStateAction

class ScreenContent(val toolbarState: SnackbarHostState, val onBack: () -> Unit, val itemState: ListScope, val composeState: MutableState<*>, val onRetry: () -> Unit, val listState: State<List<ListItem>>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips when the masked flags equal 2 and the composer is skipping, keeping the previous
        // column.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Column layout node: full width on the screen background
            val columnModifier = Modifier.fillMaxWidth(1f).background(AppColors.screenBackground, RectangleShape)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
            val compositeKeyHash = p1.compoundKeyHash
            val localMap = p1.currentCompositionLocalMap
            val materialized = p1.materializeModifier(columnModifier)
            val factory = ComposeUiNode.Constructor
            if (p1.applier !is Applier<*>) {
                invalidApplier()
            }
            p1.startReusableNode()
            // On first insertion the factory builds a new node; on later passes the existing node
            // is reused.
            if (p1.inserting) {
                p1.createNode(factory)
            } else {
                p1.useNode()
            }
            // Each Updater.set applies its setter only on insertion or when the value differs from
            // the one last stored.
            Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(p1).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)

            // Padding comes from the theme: horizontalPadding on both sides and bottomSpacing
            // underneath.
            val paddingModifier = Modifier.fillMaxWidth(1f)
                .padding(horizontal = AppTheme.current(p1).horizontalPadding)
                .padding(bottom = AppTheme.current(p1).bottomSpacing)
            p1.startReplaceGroup(805671941)
            // The non-short-circuit or runs both changed checks on every pass, keeping the
            // composer's slot reads consistent.
            val changed = p1.changed(toolbarState) or p1.changed(onBack)
            var dismissAction = p1.rememberedValue()
            // Composer.Empty means nothing was remembered yet, so the first pass also builds the
            // HostStateAction.
            if (changed || dismissAction == Composer.Empty) {
                dismissAction = HostStateAction(7, toolbarState, onBack)
                p1.updateRememberedValue(dismissAction)
            }
            p1.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            com.bumptech.glide.c_2.h(toolbarState, null, null, paddingModifier, dismissAction as () -> Unit, p1, 0, 6)
            val value = listState.value
            SwipeDragCallback.renderItemList(itemState, composeState, value, onRetry, p1, 512)
            p1.endNode()
        }
    }
}
