/** Bridge: the shrunk name of androidx.compose.ui.layout.Placeable. */
package E0

typealias k0_2 = androidx.compose.ui.layout.Placeable
