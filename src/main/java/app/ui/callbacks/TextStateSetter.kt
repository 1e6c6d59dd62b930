package app.ui.callbacks

import androidx.compose.runtime.MutableState

/** A text field's change as the address form (app/ui/screens/AddressFormContent) builds it: the typed text into [state]. */
@Suppress("UNUSED_PARAMETER")
class TextStateSetter(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
