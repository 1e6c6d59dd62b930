// In no file: written from its calls (FragmentActionLambda2's change-password branch: the two typed passwords).
package app.ui.helpers

import androidx.compose.runtime.State

/** A text field's current text, read when the form is sent. */
class TooltipTextLambda(private val state: State<String>) {
    fun text(): String = state.value
}
