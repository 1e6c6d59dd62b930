package dimension

/** Bridge: the renamed androidx.compose.ui.unit.LayoutDirection. */
typealias Direction = androidx.compose.ui.unit.LayoutDirection
