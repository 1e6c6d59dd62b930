/** Bridge: the shrunk name of androidx.compose.ui.unit.LayoutDirection (entry Ltr; the direction an intrinsic measure gets). */
package b1

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
