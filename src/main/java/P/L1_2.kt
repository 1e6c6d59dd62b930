/** Bridge: the shrunk name of androidx.compose.material.DrawerValue (entry Closed handed to the confirm function). */
package P

typealias L1_2 = androidx.compose.material.DrawerValue
