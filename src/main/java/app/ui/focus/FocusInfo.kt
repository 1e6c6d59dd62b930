/** Bridge: androidx.compose.ui.focus.FocusState under the readable name its callers use (onFocusChanged's argument). */
package app.ui.focus

typealias FocusInfo = androidx.compose.ui.focus.FocusState
