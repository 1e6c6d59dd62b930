/** Bridge: the shrunk name of androidx.compose.foundation.layout.FlowRowScope (the receiver of a FlowRow's content). */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@file:JvmName("FlowRowScopeAlias")

package E

typealias s0_2 = androidx.compose.foundation.layout.FlowRowScope
