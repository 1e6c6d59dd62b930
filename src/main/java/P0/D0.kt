/** Bridge: the shrunk name of androidx.compose.ui.text.TextStyle (what the typography's styles are read as). */
package P0

typealias D0 = androidx.compose.ui.text.TextStyle
