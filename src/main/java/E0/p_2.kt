/** Bridge: the shrunk name of androidx.compose.ui.layout.ContentScale (E0.o_2 is its Companion; the content-scale argument of Y5.c_2.u). */
package E0

typealias p_2 = androidx.compose.ui.layout.ContentScale
