/** Bridge: the shrunk name of androidx.compose.ui.geometry.RoundRect (a rounded outline's rect, checked for circular corners). */
package n0

typealias f_2 = androidx.compose.ui.geometry.RoundRect
