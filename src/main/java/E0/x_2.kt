/** Bridge: the shrunk name of androidx.compose.ui.layout.LayoutCoordinates (onGloballyPositioned's argument). */
package E0

typealias x_2 = androidx.compose.ui.layout.LayoutCoordinates
