package app.ui.toggle

import androidx.compose.runtime.MutableState

/** The address form's checkbox change (app/ui/screens/AddressFormContent kind 1): the new check into [state]. */
@Suppress("UNUSED_PARAMETER")
class CheckedStateSetter(private val state: MutableState<Boolean>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value = checked
    }
}
