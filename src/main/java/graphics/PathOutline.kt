package graphics

/** Bridge: the renamed androidx.compose.ui.graphics.Outline.Generic (an outline made of a path). */
typealias PathOutline = androidx.compose.ui.graphics.Outline.Generic
