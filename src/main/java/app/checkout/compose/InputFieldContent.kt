/*
 * A composable body that calls ScreenScaffold.InputTextField again with the arguments captured at
 * construction. It takes only the Composer from its first argument and ignores the second.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.checkout.CheckoutViewModel
import kotlin.jvm.internal.Lambda
import phone.ScreenScaffold

class InputFieldContent(
    val viewModel: CheckoutViewModel,
    val fieldState: androidx.compose.material.ModalBottomSheetState,
    val label: String,
    val enabled: Boolean,
    val placeholder: String,
    val onClick: () -> Unit,
    val onFocusChanged: () -> Unit,
    val onSubmit: () -> Unit,
    val onTextChanged: (String) -> Unit,
    val changedFlags: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer: Composer = p1 as Composer
        // Bit 0 is ORed in before updateChangedFlags, so the callee receives its force flag set on
        // each call.
        val changed = (updateChangedFlags(changedFlags or 1))
        ScreenScaffold.InputTextField(viewModel, fieldState, label, enabled, placeholder, onClick, onFocusChanged, onSubmit, onTextChanged, composer, changed)
        return Unit

    }
}
