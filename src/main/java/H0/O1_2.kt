/** Bridge: the shrunk name of androidx.compose.ui.platform.SoftwareKeyboardController (what LocalSoftwareKeyboardController is cast to). */
package H0

typealias O1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
