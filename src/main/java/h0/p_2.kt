/** Bridge: the shrunk name of androidx.compose.ui.Modifier. */
package h0

typealias p_2 = androidx.compose.ui.Modifier
