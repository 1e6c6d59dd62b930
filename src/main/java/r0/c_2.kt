/** Bridge: the shrunk name of androidx.compose.ui.graphics.layer.GraphicsLayer. */
package r0

typealias c_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
