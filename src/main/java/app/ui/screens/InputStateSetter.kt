package app.ui.screens

import androidx.compose.runtime.MutableState

/** The address form's name change (AddressFormContent kind 1): the typed text into [state]. */
@Suppress("UNUSED_PARAMETER")
class InputStateSetter(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
