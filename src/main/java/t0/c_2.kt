/** Bridge: the shrunk name of androidx.compose.ui.graphics.painter.Painter (the first argument of the lowered Image call Y5.c_2.u). */
package t0

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
