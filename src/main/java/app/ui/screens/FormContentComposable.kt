package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.details.VehicleForm
import app.ui.forms.FormModel

/**
 * Content that ignores its padding and shows the vehicle form.
 */
fun FormContentComposable(
    first: MutableState<*>,
    second: MutableState<*>,
    third: MutableState<*>,
    model: FormModel,
    modifier: Modifier
): @Composable (PaddingValues) -> Unit = {
    VehicleForm(first, modifier, second, model, third)
}
