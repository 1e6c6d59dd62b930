/*
 * Renders the address confirm button inside a composition and wires its click to a remembered
 * ConfirmAddressAction. On each pass it reads the label from a string resource, derives enabled
 * from the typed address and both loading flags, and attaches semantics. It then hands everything
 * to ButtonComposables.confirmButton.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.hex.ButtonComposables
import app.location.address.LocationViewModel
import app.platform.KeyboardHandle
import app.semantics.SemanticsHelpers
import app.ui.actions.ConfirmAddressAction
import app.ui.callbacks2.StringSemanticsSetter
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest

@Suppress("UNCHECKED_CAST")
internal class AddressConfirmButton(
    private val addressState: MutableState<String>,
    private val viewModel: LocationViewModel,
    private val searchLoading: Boolean,
    private val keyboard: KeyboardHandle,
    private val onConfirm: Function1<*, *>,
    private val request: AddressApiRequest,
    private val context: Context
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            val label: String = UiHelpers.string(composer, R.string.label_address_confirm_bt)
            // The button is enabled only when the address is non-empty and neither load is
            // running. A null loadingState counts as idle, so "12 Main St" with null and false
            // gives true, while an empty string always gives false.
            val enabled: Boolean = addressState.value.length > 0 && viewModel.loadingState.value != true && !searchLoading
            val modifier = SemanticsHelpers.semantics(Modifier, false, StringSemanticsSetter(context, 2))
            composer.startReplaceableGroup(2031811891)
            val keyboardChanged: Boolean = composer.changed(keyboard)
            // The non-short-circuit or makes every composer.changed call run on each pass, so the
            // three slot reads happen in the same order every time.
            val callbackChanged: Boolean = keyboardChanged or composer.changed(onConfirm)
            val inputsChanged: Boolean = callbackChanged or composer.changed(request)
            var confirmAction: Any? = composer.rememberedValue()
            if (inputsChanged || confirmAction == Composer.Empty) {
                confirmAction = ConfirmAddressAction(keyboard, onConfirm, request, 3)
                composer.updateRememberedValue(confirmAction)
            }
            val onClick = confirmAction as () -> Unit
            composer.endReplaceableGroup()
            ButtonComposables.confirmButton(0, composer, modifier, label, onClick, enabled)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
