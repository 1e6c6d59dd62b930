/** Bridge: the shrunk name of androidx.compose.ui.Alignment (h0.b_2 is its Companion; the alignment argument of Y5.c_2.u). */
package h0

typealias c_2 = androidx.compose.ui.Alignment
