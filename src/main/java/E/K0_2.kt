/** Bridge: the shrunk name of androidx.compose.foundation.layout.PaddingValues (what a Scaffold hands its content). */
package E

typealias K0_2 = androidx.compose.foundation.layout.PaddingValues
