/*
 * Single-argument callback over one string state: mode 0 sets a semantics receiver's content
 * description from the state, and any other mode stores the argument as the new state.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class TextFieldValueHandler(
    private val state: MutableState<String>,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> (value as SemanticsPropertyReceiver).contentDescription = state.value
            else -> state.value = value as String
        }
    }
}
