package app.ui.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.ui.forms.FormModel
import app.ui.forms.ModelNameField
import app.ui.screens.AddressFieldComposable
import app.ui.screens.MakeModelFieldComposable
import app.ui.screens.TextFieldComposable

/**
 * The vehicle form that app/ui/screens FormFieldsComposable and FormContentComposable call; no file holds
 * it: written from those calls. first holds the make and model, second the colour, third whether the
 * blank fields are pointed out (set by a tap on the button while one is blank).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VehicleForm(first: MutableState<*>, modifier: Modifier, second: MutableState<*>, model: FormModel, third: MutableState<*>) {
    val makeModel = first as MutableState<String>
    val color = second as MutableState<String>
    val showBlank = third as MutableState<Boolean>
    Column(modifier) {
        MakeModelFieldComposable(0, makeModel.value, Modifier.fillMaxWidth()) { makeModel.value = it }
        if (showBlank.value && makeModel.value.isBlank()) BlankField()
        TextFieldComposable(1, color.value, Modifier.fillMaxWidth()) { color.value = it }
        if (showBlank.value && color.value.isBlank()) BlankField()
        Button(onClick = {
            if (makeModel.value.isBlank() || color.value.isBlank()) showBlank.value = true else model.onSubmit()
        }, Modifier.fillMaxWidth()) { Text(model.buttonLabel) }
    }
}

@Composable
private fun BlankField() = Text("Required", color = MaterialTheme.colors.error)

/** The make-and-model field as a selector (app/ui/screens MakeModelFieldComposable, kinds other than 0): kind 0's field. */
@Composable
fun ModelSelector(value: String, modifier: Modifier, onValueChange: (String) -> Unit) = ModelNameField(value, modifier, onValueChange)

/** The vehicle's colour field (app/ui/screens TextFieldComposable, kinds other than 0), labelled by AddressFieldComposable. */
@Composable
fun ColorSelector(value: String, modifier: Modifier, onValueChange: (String) -> Unit) {
    val focused = remember { mutableStateOf(false) }
    OutlinedTextField(value, onValueChange, modifier.onFocusChanged { focused.value = it.isFocused },
        label = { AddressFieldComposable(1, value, focused) }, singleLine = true)
}
