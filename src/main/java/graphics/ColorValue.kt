/** Bridge: the renamed androidx.compose.ui.graphics.Color. */
package graphics

typealias ColorValue = androidx.compose.ui.graphics.Color
