/** Bridge: the shrunk name of androidx.compose.ui.graphics.Path (the border cache's path; drawn by q0.d_2.w0). */
package o0

typealias N_2 = androidx.compose.ui.graphics.Path
