/** Bridge: androidx.compose.ui.focus.FocusManager under the readable name its callers use (what a field's Next action moves). */
package focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
