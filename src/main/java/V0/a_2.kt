/** Bridge: the shrunk name of androidx.compose.ui.text.input.CommitTextCommand (V0.a_2(text, 1): the text committed, the cursor after it). */
package V0

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
