/*
 * Composable that hands its three states, modifier and form model to VehicleForm in the same order
 * it receives them.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.details.VehicleForm
import app.ui.forms.FormModel

@Composable
fun FormFieldsComposable(
    first: MutableState<*>,
    modifier: Modifier,
    second: MutableState<*>,
    model: FormModel,
    third: MutableState<*>
) {
    VehicleForm(first, modifier, second, model, third)
}
