/** Bridge: the shrunk name of androidx.compose.ui.graphics.drawscope.DrawStyle (Fill or a Stroke). */
package q0

typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
