/** Bridge: the shrunk name of androidx.compose.ui.node.LayoutNodeDrawScope (internal), used as its ContentDrawScope (a = drawContent). */
package G0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias T_2 = ContentDrawScope

fun ContentDrawScope.a() = drawContent()

/** b: the node's draw scope (LayoutNodeDrawScope's canvas draw scope), read for its draw context. */
val ContentDrawScope.b: androidx.compose.ui.graphics.drawscope.DrawScope get() = this
