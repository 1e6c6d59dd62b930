package app.checkout.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.dimens.AppColors
import app.dimens.AppTypography
import com.welriro.welriro.android.app.util.CurrentUserInfo

// The checkout's small composables that the shrunk build merged into kotlin.jvm.internal.D_2 (k, m, u, z): in no
// file of the first commit, written from the calls of their restart lambdas (CheckoutSectionWrapper,
// ComposableParamLambda, StateToggleLambda, StyledButtonLambda).

/** D_2.k: the customer's section of the checkout (name and email); tapping it while [enabled] runs [onClick]. */
@Composable
fun CheckoutCustomerSection(enabled: Boolean, userInfo: CurrentUserInfo?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(16.dp)) {
        if (userInfo != null) {
            Text("${userInfo.firstName} ${userInfo.lastName}", color = AppColors.textPrimary, style = AppTypography.body)
            Text(userInfo.email, color = AppColors.textPrimary, style = AppTypography.body)
        }
    }
}

/** D_2.m: a text field of the checkout ([text], edited through [onValueChange], [onDone] on the keyboard's done). */
@Composable
fun CheckoutTextField(text: String, enabled: Boolean, onValueChange: (String) -> Unit, onDone: (String) -> Unit) {
    OutlinedTextField(
        text, onValueChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp), enabled = enabled, singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { onDone(text) }),
    )
}

/** D_2.u: a check box bound to [state] (true when checked), which the user changes while [enabled]. */
@Composable
fun CheckoutToggle(state: MutableState<Boolean>, enabled: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(state.value, { state.value = it }, enabled = enabled)
    }
}

/** D_2.z: the checkout's button labelled [text]; [onClick] while [enabled]. A [reset] button shows its label in the text colour. */
@Composable
fun CheckoutStyledButton(text: String, onClick: () -> Unit, enabled: Boolean, reset: Boolean) {
    Button(onClick, Modifier.fillMaxWidth().padding(16.dp), enabled = enabled) {
        Text(text, color = if (reset) AppColors.textPrimary else AppColors.background)
    }
}

/** u6.i_2.g: one service type offered at checkout (ServiceTypeLambda's restart): its name, marked when [selected]; [onSelect] picks it. */
@Composable
fun CheckoutServiceTypeOption(serviceType: com.welriro.welriro.android.app.ui.location.models.ServiceType, selected: Boolean, onSelect: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material.RadioButton(selected, onSelect)
        Text(serviceType.type, color = AppColors.textPrimary, style = AppTypography.body)
    }
}

/** Y5.l.v: a form field's label (TextFieldLambda's restart), in the error colour when [isError], dimmed when not [enabled]. */
@Composable
fun CheckoutFieldLabel(modifier: Modifier, label: String, enabled: Boolean, isError: Boolean) {
    Text(
        label, modifier, style = AppTypography.body,
        color = if (isError) AppColors.error else if (enabled) AppColors.textPrimary else AppColors.textPrimary.copy(alpha = 0.5f),
    )
}

/**
 * D_2.T: the service type's section (ServiceTypeSection's restart): its name, then each of [items], the first
 * state holding the item chosen and the second whether the section is open; [onAction] when the section is tapped.
 */
@Composable
fun CheckoutServiceTypeSection(
    serviceType: com.welriro.welriro.android.app.ui.location.models.ServiceType, isEnabled: Boolean, items: List<*>,
    chosen: MutableState<*>, open: MutableState<*>, texts: app.dynamictext.AllDynamicTexts, onAction: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable(enabled = isEnabled, onClick = onAction).padding(16.dp)) {
        Text(serviceType.type, color = AppColors.textPrimary, style = AppTypography.title)
        if (open.value != false) items.forEach { item ->
            Text(item.toString(), color = if (item == chosen.value) AppColors.primary else AppColors.textPrimary, style = AppTypography.body)
        }
    }
}

/**
 * D_2.R: a labelled field of the checkout (RenderLambda's restart): [label] over the field showing [value]'s text,
 * edited through [onValueChange] while [enabled]; [secondaryValue] holds its error, shown under it.
 */
@Composable
fun CheckoutLabelledField(
    text: String, modifier: Modifier, enabled: Boolean, value: MutableState<Any?>, secondaryValue: MutableState<Any?>,
    onValueChange: (Any?) -> Unit, label: String, viewModel: app.checkout.CheckoutViewModel,
) {
    Column(modifier.padding(horizontal = 16.dp)) {
        Text(label, color = AppColors.textPrimary, style = AppTypography.body)
        OutlinedTextField(
            (value.value as? String) ?: text, { value.value = it; onValueChange(it) }, Modifier.fillMaxWidth(),
            enabled = enabled, singleLine = true,
        )
        (secondaryValue.value as? String)?.takeIf { it.isNotEmpty() }?.let { Text(it, color = AppColors.error) }
    }
}
