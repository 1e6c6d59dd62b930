/** Bridge: the shrunk name of androidx.compose.ui.text.input.DeleteSurroundingTextCommand (fourth of the edit commands named in that log line; printed by toString). */
package V0

typealias h_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
