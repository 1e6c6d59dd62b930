package app.ui.forms

import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import app.ui.lambdas2.DispatchLambda
import app.ui.screens.LabeledFieldComposable

/**
 * The vehicle's make-and-model field (app/ui/screens MakeModelFieldComposable kind 0), labelled by
 * LabeledFieldComposable, whose style follows the field's focus and text.
 */
@Composable
fun ModelNameField(value: String, modifier: Modifier, onValueChange: (String) -> Unit) {
    val focused = remember { mutableStateOf(false) }
    OutlinedTextField(value, onValueChange, modifier.onFocusChanged(remember { focusHandler(focused) }),
        label = { LabeledFieldComposable(1, value, focused) }, singleLine = true)
}

/** An address's apartment field, labelled by LabeledFieldComposable kind 0 (label_aparment), as the make-and-model one is. */
@Composable
fun ApartmentField(value: String, modifier: Modifier, onValueChange: (String) -> Unit) {
    val focused = remember { mutableStateOf(false) }
    OutlinedTextField(value, onValueChange, modifier.onFocusChanged(remember { focusHandler(focused) }),
        label = { LabeledFieldComposable(0, value, focused) }, singleLine = true)
}

/**
 * The first commit's focus handler of a labelled field (app.ui.lambdas2.DispatchLambda kind 4): it keeps the field's
 * focus in [focused], which the label reads, then hands it to its callback; these fields have nothing more to do on it.
 */
private fun focusHandler(focused: MutableState<Boolean>): (FocusState) -> Unit {
    val handler = DispatchLambda(4, { _: Boolean -> }, focused)
    return { handler(it) }
}

/** A plain text field with no label (app/ui/screens TextFieldComposable kind 0). */
@Composable
fun DefaultTextFieldTab(value: String, modifier: Modifier, onValueChange: (String) -> Unit) {
    OutlinedTextField(value, onValueChange, modifier, singleLine = true)
}
