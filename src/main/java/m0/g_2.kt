/** Bridge: the shrunk name of androidx.compose.ui.focus.FocusManager (what LocalFocusManager.current is cast to). */
package m0

typealias g_2 = androidx.compose.ui.focus.FocusManager
