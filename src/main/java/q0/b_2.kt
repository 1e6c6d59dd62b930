/** Bridge: the shrunk name of androidx.compose.ui.graphics.drawscope.CanvasDrawScope (the border cache's draw scope). */
package q0

typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope

/** c: a draw scope's draw context (CanvasDrawScope's drawContext field). */
val androidx.compose.ui.graphics.drawscope.DrawScope.c: androidx.compose.ui.graphics.drawscope.DrawContext get() = drawContext
