/** Bridge: the shrunk name of androidx.compose.ui.focus.FocusState, what onFocusChanged hands its block. */
package m0

typealias B_2 = androidx.compose.ui.focus.FocusState
