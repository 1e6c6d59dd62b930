/**
 * Bridge: the shrunk name of an R8-merged class of library statics (d0 = ComposablesKt's invalidApplier, as the
 * lowered layouts call it; e0 = HorizontalAnchorable.linkTo(anchor, margin) with its default mask, ConstraintLayout's;
 * a0 = dismiss the snackbar a host shows, the shrinker's outline of currentSnackbarData?.dismiss()).
 */
package A1

import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import runtime.loweredDp
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

object i_2 {
    @JvmStatic
    fun d0() = runtime.ComposeUtils.invalidApplier()

    @JvmStatic
    fun e0(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Any?, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 == 0) loweredDp(margin) else 0.dp)

    @JvmStatic
    fun a0(hostState: SnackbarHostState) {
        hostState.currentSnackbarData?.dismiss()
    }

    /** The app's email field from its parameters (s6.b_2): text, error, label, focus manager, modifier, onValueChange. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(field: s6.b_2, composer: Composer, changed: Int) = runtime.inComposition(composer) {
        OutlinedTextField(
            field.a, field.h as (String) -> Unit, field.e, label = { Text(field.c) }, isError = field.b != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { field.d.moveFocus(FocusDirection.Down) })
        )
    }

    /**
     * The menu builder's dressing sheet (ComposeUtils.menuBottomSheetContent ordinal 2): the add-dressing title over
     * its choice (onSelect) and never mind (onClose).
     */
    @JvmStatic
    fun v(onSelect: Function0<*>, menuVariables: app.dynamictext.AllDynamicTexts, onClose: Function0<*>, composer: Composer, changed: Int) =
        runtime.inComposition(composer) {
            val texts = menuVariables.menuDynamicText
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.padding(app.dimens.AppTheme.dimens.horizontalPadding),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            ) {
                Text(texts.titleAddDressingCtaBuilder, style = app.dimens.AppTypography.heading)
                androidx.compose.material.Button(onClick = { onSelect() }, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
                    Text(texts.titleAddDressingCtaBuilder)
                }
                androidx.compose.material.TextButton(onClick = { onClose() }) {
                    Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.label_cancel_creation_nevermind_button))
                }
            }
        }

    /**
     * The menu builder's ingredient-details sheet (ordinal 1): the ingredient's name and calories over the
     * sheet's content (its description and close button); the description also describes the header.
     */
    @JvmStatic
    fun w(
        content: Function2<*, *, *>, menuVariables: app.dynamictext.AllDynamicTexts, name: String, calories: Int, description: String,
        composer: Composer, changed: Int
    ) = runtime.inComposition(composer) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth()) {
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.padding(app.dimens.AppTheme.dimens.horizontalPadding)
                    .semantics(mergeDescendants = true) { contentDescription = "$name. $description" }
            ) {
                Text(name, style = app.dimens.AppTypography.heading)
                Text(
                    androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.cal_format, calories.toString()),
                    style = app.dimens.AppTypography.label,
                )
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
