/** Bridge: the shrunk name of androidx.compose.ui.graphics.Brush (what q0.d_2.J and w0 paint with). */
package o0

typealias q_2 = androidx.compose.ui.graphics.Brush
