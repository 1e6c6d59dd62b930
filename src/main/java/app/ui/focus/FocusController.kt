/** Bridge: androidx.compose.ui.focus.FocusManager under the readable name the address form's fields are handed. */
package app.ui.focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
