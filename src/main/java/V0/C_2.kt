/** Bridge: the shrunk name of androidx.compose.ui.text.input.SetSelectionCommand (sixth of those commands, before FinishComposingText; printed by toString). */
package V0

typealias C_2 = androidx.compose.ui.text.input.SetSelectionCommand
