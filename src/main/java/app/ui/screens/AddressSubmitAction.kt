/*
 * Decides what happens when the address form is submitted: it either calls onSubmit directly or
 * opens the sheet by setting showSheet to true.
 */
package app.ui.screens

import A.ProceedAction
import A1.BooleanStates
import E5.PreSubmitCheck
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class AddressSubmitAction(
    private val addressFormState: () -> Any?,
    private val hasStreetError: () -> Any?,
    private val preSubmitAction: PreSubmitCheck,
    private val onSubmit: ProceedAction,
    private val showSheet: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() {
        // onSubmit runs when the first state is false and the street-error state is true, or when
        // preSubmitAction returns false. With first false and street error true, preSubmitAction
        // is never called; in all other cases the sheet is shown.
        if (!((addressFormState() as State<*>).value as Boolean) && (hasStreetError() as State<*>).value as Boolean
            || !preSubmitAction.invoke())
        {
            onSubmit.invoke()
        } else {
            BooleanStates.set(showSheet, true)
        }
    }
}
