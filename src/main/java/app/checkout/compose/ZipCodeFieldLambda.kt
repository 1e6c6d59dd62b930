/*
 * Builds a column layout node with four children: a dismissible header notice, two calls to c_2.h
 * for the action and footer states, and a call to d_2.d. The d_2.d call carries content, a
 * zip-code validity flag and a submit callback. The header dismiss, footer dismiss and submit
 * callbacks are remembered in keyed groups, while the action callback is a new ActionOrBusyLambda
 * on each pass. The submit callback reads inputState when clicked and passes the text to
 * onZipCodeSubmit. Node start and end calls must stay paired, and the groups must keep their keys
 * and order so remembered slots line up across recompositions.
 */
package app.checkout.compose

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material.SnackbarHostState as Q3_2
import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import app.checkout.CheckoutViewModel
import app.ui.accessibility.ContextSemanticsLambda
import app.ui.content.ViewModelContentLambda
import app.dimens.AppTheme.dimens as appDimensions
import app.ui.widgets.DismissibleNotice

class ZipCodeFieldLambda(val headerState: Q3_2, val actionState: Q3_2, val footerState: Q3_2, val onZipCodeSubmit: (String) -> Unit, val viewModel: CheckoutViewModel, val zip: String, val inputState: MutableState<String>, val context: Context?) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun `invoke`(composer: Composer, composer2: Int) {
        // The body is skipped, keeping earlier output, when the changed flags masked with 11 equal
        // 2 and the composer allows skipping. For example, 2 or 6 can skip, while 3 or 4 always
        // recompose.
        if ((composer2 and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierM: Modifier.Companion = Modifier
            // Column layout node holding the three notices and the submit button
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // Resolves the plain Modifier against this composer before it is set on the node.
            val materialized = composer.materialize(modifierM)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // This node is closed by endNode at the end of this branch, and all the children below
            // are composed inside it.
            composer.startReusableNode()
            // The first composition creates a new UI node from the constructor. Recomposition
            // reuses the existing node at this slot.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is cached in a remembered slot, so its setter runs only on insert or
            // when the hash differs from the cached value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            // Horizontal and bottom padding both come from the theme dimensions read through this
            // composer. The action and footer modifiers repeat this.
            val headerModifier = modifierM.padding(horizontal = appDimensions(composer).horizontalPadding)
                .padding(bottom = appDimensions(composer).bottomPadding)
            // The dismiss lambda is rebuilt only when headerState changes or the slot is still
            // empty, so recompositions keep the same instance.
            composer.startReplaceableGroup(-236633703)
            val headerState = this.headerState
            val headerChanged = composer.changed(headerState)
            var rememberedHeader = composer.rememberedValue()
            if (headerChanged || rememberedHeader === Composer.Empty) {
                rememberedHeader = fun() { headerState.currentSnackbarData?.dismiss() }
                composer.updateRememberedValue(rememberedHeader)
            }
            val onHeaderDismiss = rememberedHeader as () -> Unit
            composer.endReplaceableGroup()
            DismissibleNotice(headerState, headerModifier, null, onHeaderDismiss, composer, 0, 4)

            val actionModifier = modifierM.padding(horizontal = appDimensions(composer).horizontalPadding)
                .padding(bottom = appDimensions(composer).bottomPadding)
            // This is the kind 0 variant. It runs the view-model action for the current mode using
            // zip and inputState, then dismisses actionState's snackbar. It is rebuilt on every
            // composition rather than remembered.
            val onAction = ActionOrBusyLambda(this.viewModel, this.zip, this.actionState, this.inputState)
            com.bumptech.glide.c_2.h(this.actionState, null, null, actionModifier, onAction, composer, 0, 6)

            val footerModifier = modifierM.padding(horizontal = appDimensions(composer).horizontalPadding)
                .padding(bottom = appDimensions(composer).bottomPadding)
            // Follows the same remember pattern as the header group, keyed on footerState instead.
            composer.startReplaceableGroup(-236578955)
            val footerState = this.footerState
            val footerChanged = composer.changed(footerState)
            var rememberedFooter = composer.rememberedValue()
            if (footerChanged || rememberedFooter === Composer.Empty) {
                rememberedFooter = fun() { footerState.currentSnackbarData?.dismiss() }
                composer.updateRememberedValue(rememberedFooter)
            }
            val onFooterDismiss = rememberedFooter as () -> Unit
            composer.endReplaceableGroup()
            com.bumptech.glide.c_2.h(footerState, null, null, footerModifier, onFooterDismiss, composer, 0, 6)

            // Wraps ViewModelContentLambda, with kind 3, in a composable lambda stored under a
            // fixed key.
            val content = composableLambda(composer, -859694535, true, ViewModelContentLambda(this.viewModel, 3))
            // True only for exactly five characters that are all digits. "12345" passes, while
            // "1234", "1234a" and an empty value fail. isDigitsOnly accepts any Unicode digit, not
            // only ASCII.
            val isZipCodeValid = this.inputState.value.length == 5 && TextUtils.isDigitsOnly(this.inputState.value)
            // Semantics are not merged from descendants. The context may be null and is passed on
            // as it is.
            val buttonModifier = modifierM.semantics(false, ContextSemanticsLambda(this.context, 3))
            composer.startReplaceableGroup(-236552059)
            val onSubmit = this.onZipCodeSubmit
            val submitChanged = composer.changed(onSubmit)
            var rememberedSubmit = composer.rememberedValue()
            // The submit lambda is rebuilt only when onZipCodeSubmit changes, and inputState is
            // captured at that point. Its value is read when clicked, so the latest typed text is
            // submitted.
            if (submitChanged || rememberedSubmit === Composer.Empty) {
                val zipCodeState = this.inputState
                rememberedSubmit = fun() { onSubmit(zipCodeState.value) }
                composer.updateRememberedValue(rememberedSubmit)
            }
            val onSubmitClick = rememberedSubmit as () -> Unit
            composer.endReplaceableGroup()
            com.bumptech.glide.d_2.d(content, isZipCodeValid, buttonModifier, onSubmitClick, composer, 6)
            // Closes the node opened by startReusableNode, after all the children have been
            // composed.
            composer.endNode()
        }
    }
}
