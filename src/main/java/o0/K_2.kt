/** Bridge: the shrunk name of androidx.compose.ui.graphics.Outline.Rectangle (a = its rect), as a background's outline is drawn. */
package o0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline

typealias K_2 = Outline.Rectangle

val Outline.Rectangle.a: Rect get() = rect
