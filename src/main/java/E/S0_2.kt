/** Bridge: the shrunk name of Compose's RowScope (the receiver of top-bar titles and row contents). */
package E

typealias S0_2 = androidx.compose.foundation.layout.RowScope
