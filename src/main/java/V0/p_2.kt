/** Bridge: the shrunk name of androidx.compose.ui.text.input.ImeOptions (a text input session's options, its keyboard type read). */
package V0

typealias p_2 = androidx.compose.ui.text.input.ImeOptions
