/*
 * Handles each edit of a text field. It keeps cursor and composition in step with accepted edits,
 * and hands accepted text to the controller, reporting any resulting state to onValidValue.
 */
package app.core.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class TextChangeListener(
    private val controller: TextController,
    private val onValidValue: (Detail) -> Unit,
    private val fieldState: MutableState<Detail>,
    private val currentValue: MutableState<String>,
    private val selectionState: MutableState<TextRange>,
    private val compositionState: MutableState<TextRange?>,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val proposedValue = newValue.annotatedString.text
        val state = fieldState.value
        val current = currentValue.value
        // A full field takes no longer input.
        val accepted = !(state.isFull() && proposedValue.length > current.length)
        // Selection moves when the text is unchanged, as on a cursor move, or when the edit is
        // accepted. A rejected edit on a full field leaves text and cursor as they were, while
        // deleting from a full field is still accepted because the text gets shorter.
        if (proposedValue == currentValue.value || accepted) {
            selectionState.value = newValue.selection
            compositionState.value = newValue.composition
        }
        if (accepted) {
            // onValidValue runs only when onValueChange returns a state; TextFieldController
            // returns one only when the state changed.
            controller.onValueChange(proposedValue)?.let { onValidValue(it) }
        }
    }
}
