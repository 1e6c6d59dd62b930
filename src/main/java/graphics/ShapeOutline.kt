package graphics

/** Bridge: the renamed androidx.compose.ui.graphics.Outline (what a shape's createOutline returns). */
typealias ShapeOutline = androidx.compose.ui.graphics.Outline
