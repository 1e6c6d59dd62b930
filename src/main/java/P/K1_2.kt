/** Bridge: the shrunk name of androidx.compose.material.DrawerState (built from a DrawerValue and a confirm function). */
package P

typealias K1_2 = androidx.compose.material.DrawerState
