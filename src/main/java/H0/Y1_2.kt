/** Bridge: the shrunk name of androidx.compose.ui.platform.ViewConfiguration (what LocalViewConfiguration is cast to). */
package H0

typealias Y1_2 = androidx.compose.ui.platform.ViewConfiguration
