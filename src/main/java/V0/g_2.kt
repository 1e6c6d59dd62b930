/** Bridge: the shrunk name of androidx.compose.ui.text.input.DeleteAllCommand (V0.g_2() before V0.a_2(text, 1) in one list: a text field: all its text replaced, as its semantics setText does). */
package V0

typealias g_2 = androidx.compose.ui.text.input.DeleteAllCommand
