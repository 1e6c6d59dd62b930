/*
 * Emits a column node for the change-password body. It contains c_2.h given the view model's
 * snackbarHostState and a full-width padded modifier, then a theme spacer, then PasswordForm fed
 * the view model's fieldsState and an enabled flag read from avatarState. Three callbacks, a
 * SnackbarDismissAction, a SubmitAction and a KeyboardDoneAction, are each built in their own
 * replace group and reused until their keys change. Every child is emitted between
 * startReusableNode and endNode, which is what places it inside the column.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState as u0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.dimens.AppTheme.dimens as appDimensions
import app.model.ChangePasswordDto
import app.ui.actions.SubmitAction
import app.ui.callbacks.SnackbarDismissAction
import app.ui.common.InputController
import app.menu.ui.PasswordTextState
import app.ui.keyboard.KeyboardDoneAction
import app.ui.password.PasswordForm

@Suppress("UNCHECKED_CAST")
class ProfileHeaderContent(
    private val viewModel: ChangePasswordDto,
    private val listener: InputController,
    private val onItemClick: PasswordTextState,
    private val onSecondaryClick: PasswordTextState,
    private val avatarState: State<Boolean>,
    private val nameState: MutableState<String>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The column itself carries no modifier; padding is applied to its children instead.
            val modifier = Modifier
            // Column layout node holding the snackbar host and the password form.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // First composition creates a new ComposeUiNode, and later passes reuse the existing
            // one.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            val hostState = viewModel.snackbarHostState
            val snackbarModifier = Modifier.fillMaxWidth(1f)
                .padding(horizontal = appDimensions(composer).contentPadding)
            composer.startReplaceGroup(181770450)
            // The dismiss action is rebuilt only when the view model instance changes. A new
            // onItemClick or onSecondaryClick alone leaves the old action in place.
            val dismissKeyChanged = composer.changed(viewModel)
            var onDismiss = composer.rememberedValue()
            val empty = Composer.Empty
            if (dismissKeyChanged || onDismiss === empty) {
                onDismiss = SnackbarDismissAction(viewModel, onItemClick, onSecondaryClick, 4)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            com.bumptech.glide.c_2.h(hostState, null, null, snackbarModifier, onDismiss as () -> Unit, composer, 0, 6)
            Spacer(Modifier.height(appDimensions(composer).itemSpacing), composer, 0)

            // Reading avatarState.value here subscribes this body to it, so any change recomposes
            // the column and passes the new enabled flag to PasswordForm.
            val enabled = avatarState.value
            composer.startReplaceGroup(181784255)
            // SubmitAction also captures avatarState and nameState, but its only key is the view
            // model.
            val submitKeyChanged = composer.changed(viewModel)
            var onSubmit = composer.rememberedValue()
            if (submitKeyChanged || onSubmit === empty) {
                onSubmit = SubmitAction(viewModel, onItemClick, onSecondaryClick, avatarState, nameState, 1)
                composer.updateRememberedValue(onSubmit)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(181796269)
            // The non-short-circuit or makes both changed calls run on every pass. Each call
            // consumes a slot, so skipping one with || would shift every slot read after it.
            val doneKeysChanged = composer.changed(listener) or composer.changed(viewModel)
            var onDone = composer.rememberedValue()
            if (doneKeysChanged || onDone === empty) {
                onDone = KeyboardDoneAction(listener, viewModel, onItemClick, onSecondaryClick, 1)
                composer.updateRememberedValue(onDone)
            }
            composer.endReplaceGroup()
            // The fields state must be a MutableState, or this cast throws ClassCastException
            // before PasswordForm runs.
            PasswordForm(
                viewModel.fieldsState as u0_2<*>,
                enabled,
                onSubmit as () -> Unit,
                onDone as () -> Unit,
                composer,
                0,
            )
            // Closes the column opened above. It must pair with startReusableNode on every path
            // through this branch.
            composer.endNode()
        }
    }
}
