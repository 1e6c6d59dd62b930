package app.ui.screens

import androidx.compose.runtime.MutableState

// Kind 0 clears the flag; any other kind toggles it.
class BooleanStateAction(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : Function0<Unit> {
    /**
     * Kind 0 writes false even when the flag is already cleared.
     */
    override fun invoke() {
        if (kind == 0) {
            false.also { state.value = it }
        } else {
            // Reads then writes, so two calls in a row restore the original value.
            state.value = !state.value
        }
    }
}
