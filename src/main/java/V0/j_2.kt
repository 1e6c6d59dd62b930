/** Bridge: the shrunk name of androidx.compose.ui.text.input.EditCommand (a list of commands applied to a text field's edit buffer). */
package V0

typealias j_2 = androidx.compose.ui.text.input.EditCommand
