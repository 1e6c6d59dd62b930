/** Bridge: the shrunk name of androidx.compose.ui.focus.FocusRequester (remember { m0.x_2() }, focusRequester fields). */
package m0

typealias x_2 = androidx.compose.ui.focus.FocusRequester

/** b = requestFocus. */
fun androidx.compose.ui.focus.FocusRequester.b() = requestFocus()
