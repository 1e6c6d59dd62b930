/** Bridge: the shrunk name of androidx.compose.ui.text.input.SetComposingRegionCommand (third of the edit commands named in the log line of a failed batch, after CommitText and SetComposingText (the order of EditProcessor)). */
@file:JvmName("SetComposingRegionA_2") // a_2.kt's facade is A_2Kt too
package V0

typealias A_2 = androidx.compose.ui.text.input.SetComposingRegionCommand
