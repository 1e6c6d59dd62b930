/** Bridge: the shrunk name of androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand (fifth of those commands; printed by toString). */
package V0

typealias i_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
