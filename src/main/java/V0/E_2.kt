/** Bridge: the shrunk name of androidx.compose.ui.text.input.TextInputService (what LocalTextInputService.current is cast to). */
package V0

typealias E_2 = androidx.compose.ui.text.input.TextInputService
