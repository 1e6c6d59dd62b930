/**
 * Stand-in under the shrunk name of Compose's text-input session callback (internal to the library): a = an edit
 * command sent by the keyboard (app/ui/callbacks/ValueCallback kind 8). Nothing of the app creates one.
 */
package M

import androidx.compose.ui.text.input.EditCommand

class M_2(private val onEdit: (EditCommand) -> Unit) {
    fun a(command: EditCommand) = onEdit(command)
}
