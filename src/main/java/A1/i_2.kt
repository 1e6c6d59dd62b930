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
}
