/**
 * Bridge: Compose's FocusStateImpl (internal; typed here as its public FocusState) under the readable name its callers
 * cast a FocusInfo to before reading isFocused.
 */
package app.ui.focus

typealias FocusInfoImpl = androidx.compose.ui.focus.FocusState
