/*
 * Bundles three unrelated actions in one no-argument function object. The private constructor
 * stores a kind code and five untyped slots, and each public constructor fills those slots in its
 * own order. invoke then casts the slots back according to kind: kind 0 submits an email form and
 * reports connectivity, kind 1 switches between two bottom sheets, and kind 2 saves a two-field
 * address form. Slot names do not match their contents for every kind, so any change to a
 * constructor's argument order must be repeated in the matching branch of invoke.
 */
package app.ui.callbacks3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.menu.ui.EmailState
import app.ui.forms.InputFieldState
import app.ui.models.AddressFormActions
import app.resetpassword.ResetPasswordViewModel
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class AddressActionCallback private constructor(
    private val kind: Int,
    private val callback: Any?,
    private val scope: Any?,
    private val other: Any?,
    private val onClose: Any?,
    private val state: Any?,
) : () -> Unit
{
    // Kind 0 stores the submit callback in callback, the connectivity callback in scope, the form
    // in other, the keyboard controller in onClose and the view model in state.
    constructor(
        onSubmit: EmailSubmitCallback,
        form: EmailState,
        keyboardController: SoftwareKeyboardController?,
        onConnectivityChecked: (Any?) -> Unit,
        viewModel: ResetPasswordViewModel,
    ) : this(0, onSubmit, onConnectivityChecked, form, keyboardController, viewModel)

    // Kind 2 stores the actions in callback, the two fields in scope and other, the keyboard
    // controller in onClose and the validity flag in state.
    constructor(
        keyboardController: SoftwareKeyboardController?,
        isValid: State<Boolean>,
        actions: AddressFormActions,
        firstField: InputFieldState,
        secondField: InputFieldState,
    ) : this(2, actions, firstField, secondField, keyboardController, isValid)

    // Kind 1 stores the first sheet in callback, the coroutine scope in scope, the second sheet in
    // other, the screen DTO in onClose and the opened flag in state.
    constructor(
        coroutineScope: CoroutineScope,
        firstSheet: SheetState,
        secondSheet: SheetState,
        sheetOpened: MutableState<Boolean>,
        dto: AddressScreenDto,
    ) : this(1, firstSheet, coroutineScope, secondSheet, dto, sheetOpened)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The form text goes to the submit callback first. The keyboard is hidden next,
                // and only then is connectivity read and passed on, so the connectivity callback
                // always runs after submit.
                val text = (other as EmailState).value()
                (callback as (Any?) -> Unit).invoke(text)
                (onClose as SoftwareKeyboardController?)?.hide()
                val isInternetAvailable = (state as ResetPasswordViewModel).isInternetAvailable
                (scope as (Any?) -> Unit).invoke(isInternetAvailable())
            }
            1 -> {
                val firstSheet = callback as SheetState
                val coroutineScope = scope as CoroutineScope
                // An expanded first sheet is just hidden. Otherwise the second sheet is checked,
                // and if neither sheet is expanded nothing happens.
                if (firstSheet.currentValue == SheetValue.Expanded) {
                    coroutineScope.launch { firstSheet.hide() }
                } else {
                    val secondSheet = other as SheetState
                    if (secondSheet.currentValue == SheetValue.Expanded) {
                        (onClose as AddressScreenDto).viewModel.selectedAddress.value = null
                        (state as MutableState<Boolean>).value = true
                        // The selected address is cleared and the flag set synchronously before
                        // this launch. Both suspend calls share one coroutine, so the first sheet
                        // starts expanding only after the second has finished hiding.
                        coroutineScope.launch {
                            secondSheet.hide()
                            firstSheet.expand()
                        }
                    }
                }
            }
            else -> {
                (onClose as SoftwareKeyboardController?)?.hide()
                // The keyboard is already hidden whatever the outcome. onSave gets the first and
                // second field values, in that order, only when the validity state is true.
                if ((state as State<Boolean>).value) {
                    (callback as AddressFormActions).onSave.invoke(
                        (scope as InputFieldState).value(),
                        (other as InputFieldState).value(),
                    )
                }
            }
        }
    }
}
