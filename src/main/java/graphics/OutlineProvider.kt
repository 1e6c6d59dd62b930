package graphics

/** Bridge: the renamed androidx.compose.ui.graphics.Shape (a shape's createOutline(size, layoutDirection, density)). */
typealias OutlineProvider = androidx.compose.ui.graphics.Shape
