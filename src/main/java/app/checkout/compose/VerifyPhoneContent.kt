/*
 * Builds the phone-verification screen body as scaffold content. An outer column, padded by the
 * scaffold and given a background and inset padding, holds a header box with a close button and a
 * content column. The content column contains the title, the phone number, the phone input field
 * and an action link. Each layout node is emitted by hand through the Composer, so every
 * startReusableNode is matched by an endNode in nesting order. Callbacks handed to children are
 * remembered in replace groups and rebuilt only when their checked inputs change.
 */
package app.checkout.compose

import actions.CloseLambda
import actions.SetterLambda
import actions.SubmitLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.welriro.welriro.android.app.R
import kotlin.jvm.internal.Lambda
import phone.ScreenScaffold
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import widgets.Spacers
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.ScrollState

/**
 * Takes the PaddingValues, Composer and change flags as its three arguments. The constructor
 * values are the screen's state and callbacks: phoneState is a ScrollState, focusState is a
 * SoftwareKeyboardController and keyboardOptions is a FocusRequester.
 */
class VerifyPhoneContent(
    val phoneState: ScrollState,
    val focusState: androidx.compose.ui.platform.SoftwareKeyboardController,
    val onDone: () -> Unit,
    val phoneNumber: String,
    val isEnabled: Boolean,
    val label: String,
    val keyboardOptions: FocusRequester,
    val onSubmit: () -> Unit,
    val onPhoneChange: (String) -> Unit,
    val onTrailingClick: () -> Unit,
    val phoneStateValue: MutableState<String>
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val it = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the caller left the padding bits under mask 14 empty, the composer is asked whether
        // the padding changed. It yields 4 if the padding changed and 2 if not, and that value is
        // ORed into the flags.
        val dirty =
            if ((changed and 14) == 0) (if (composer.changed(it)) 4 else 2) or changed else changed

        // Skips only when the masked flags equal 18 and skipping is allowed. For example, changed
        // = 16 with unchanged padding gives dirty 18, which skips, while changed padding gives 20,
        // masked to 16, which recomposes.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Scaffold padding comes first, then the background, then the composed inset padding,
            // so the background and the inset padding both lie inside the scaffold padding.
            val columnModifier = Modifier.padding(it)
                .background(o0.w_2.f, RectangleShape)
                .composed(factory = InsetsPaddingModifier.INSTANCE)
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val columnHash = composer.compositeKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // The applier check is computed once and reused for all three nodes; a wrong applier
            // fails through invalidApplier before a node is emitted.
            val validApplier = composer.applier is Applier<*>
            if (!validApplier) {
                invalidApplier()
            }
            // A new node is created only while inserting; during recomposition the existing node
            // at this slot is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Measure policy, composition locals, key hash and modifier are pushed onto the node
            // in this order before its children are emitted.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            y0.c_2.x0(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            y0.c_2.x0(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash setter runs only for a new node or when the remembered hash differs
            // from the current one.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                A.G_2.q(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            y0.c_2.x0(composer, columnMaterialized, setModifier)
            kotlin.jvm.internal.m.b(composer, 0)

            // Header row holding the close button
            val boxModifier = Modifier.fillMaxWidth()
                .height(AppTheme.tokens(composer).topBarHeight)
                .padding(end = AppTheme.tokens(composer).screenPadding)
            // The box policy defaults to top start; the close button overrides this with
            // center-end alignment through BoxScopeInstance.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composer.compositeKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            if (!validApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            y0.c_2.x0(composer, boxPolicy, setMeasurePolicy)
            y0.c_2.x0(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                A.G_2.q(boxHash, composer, boxHash, setKeyHash)
            }
            y0.c_2.x0(composer, boxMaterialized, setModifier)
            val boxScope = BoxScopeInstance
            composer.startReplaceGroup(-1919131516)
            val keyboard = focusState
            // The close callback is rebuilt when the keyboard controller or onDone changes, or
            // when nothing is remembered yet.
            val keyboardChanged = composer.changed(keyboard)
            val done = onDone
            val closeChanged = keyboardChanged or composer.changed(done)
            var onClose = composer.rememberedValue()
            val empty = Composer.Empty
            if (closeChanged || onClose === empty) {
                onClose = CloseLambda(3, keyboard, done)
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceGroup()
            // The close button gets the remembered callback and IconContent.icon as its content.
            IconButton(
                onClose as () -> Unit,
                with(boxScope) { Modifier.align(Alignment.CenterEnd) },
                false,
                null,
                IconContent.icon,
                composer,
                24576,
                12
            )
            // Closes the header box; the outer column is still open.
            composer.endNode()

            // Form content
            val contentModifier = H0.g0_2.l0(Modifier.fillMaxWidth(), phoneState)
            val contentPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val contentHash = composer.compositeKeyHash
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = composer.materialize(contentModifier)
            if (!validApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            y0.c_2.x0(composer, contentPolicy, setMeasurePolicy)
            y0.c_2.x0(composer, contentLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contentHash) {
                A.G_2.q(contentHash, composer, contentHash, setKeyHash)
            }
            y0.c_2.x0(composer, contentMaterialized, setModifier)
            Spacers.spacer(composer, Modifier.height(AppTheme.tokens(composer).titleTopSpacing))
            val title = Ib.K_2.d0(composer, R.string.verify_your_phone_number).uppercase()
            val titleStyle = AppTypography.title
            val titleLineHeight = AppTheme.tokens(composer).titleLineHeight
            val textColor = AppColors.text
            val titleModifier = Modifier.padding(horizontal = AppTheme.tokens(composer).screenPadding)
            val centerHorizontally = Alignment.CenterHorizontally
            // The title and the phone number below are both centered horizontally and padded by
            // the screen padding token.
            Text(
                title, A.D_2.b(centerHorizontally, titleModifier), textColor, 0L, null, null, null, 0L, null, null,
                titleLineHeight, 0, false, 0, 0, null, titleStyle, composer, 384, 1572864, 64504
            )
            Spacers.spacer(composer, Modifier.height(AppTheme.tokens(composer).titleSpacing))
            val bodyStyle = AppTypography.body
            val bodyLineHeight = AppTheme.tokens(composer).bodyLineHeight
            val bodyModifier = A.D_2.b(
                centerHorizontally,
                Modifier.padding(horizontal = AppTheme.tokens(composer).screenPadding)
            )
            Text(
                phoneNumber, bodyModifier, textColor, 0L, null, null, null, 0L, null, null,
                bodyLineHeight, 0, false, 0, 0, null, bodyStyle, composer, 384, 1572864, 64504
            )
            Spacers.spacer(composer, Modifier.height(AppTheme.tokens(composer).fieldTopSpacing))
            // The field reads the current text from phoneStateValue on each composition.
            val state = phoneStateValue
            val text = state.value
            composer.startReplaceGroup(-1919063256)
            var onValueChange = composer.rememberedValue()
            // The setter is created once, on first composition, and reused afterwards; unlike the
            // other callbacks, it has no change check.
            if (onValueChange === empty) {
                onValueChange = SetterLambda(state, 1)
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1919060217)
            val phoneChange = onPhoneChange
            val phoneChangeChanged = composer.changed(phoneChange)
            var onFieldSubmit = composer.rememberedValue()
            // The submit callback is rebuilt only when onPhoneChange changes; the state it
            // captures is not part of the check.
            if (phoneChangeChanged || onFieldSubmit === empty) {
                onFieldSubmit = SubmitLambda(2, phoneChange, state)
                composer.updateRememberedValue(onFieldSubmit)
            }
            composer.endReplaceGroup()
            ScreenScaffold.PhoneNumberField(
                text,
                isEnabled,
                label,
                keyboardOptions,
                keyboard,
                onSubmit,
                onValueChange as (String) -> Unit,
                onFieldSubmit as () -> Unit,
                composer,
                1575936
            )
            composer.startReplaceGroup(639684841)
            Spacers.spacer(composer, Modifier.height(AppTheme.tokens(composer).fieldBottomSpacing))
            composer.endReplaceGroup()
            // The action link is centered horizontally and calls onTrailingClick.
            ScreenScaffold.ActionLink(HorizontalAlignElement(centerHorizontally), onTrailingClick, composer, 0)
            Spacers.spacer(composer, Modifier.height(AppTheme.tokens(composer).bottomSpacing))
            // The first endNode closes the content column and the second closes the outer column,
            // matching the two nodes still open.
            composer.endNode()
            composer.endNode()
        }
        // Returns Unit whether the body was skipped or composed.
        return Unit
    }
}
