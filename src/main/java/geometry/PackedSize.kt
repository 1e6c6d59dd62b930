package geometry

/** Bridge: the renamed androidx.compose.ui.geometry.Size (width and height packed in one long). */
typealias PackedSize = androidx.compose.ui.geometry.Size
