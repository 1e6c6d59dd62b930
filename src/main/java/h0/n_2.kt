/**
 * Bridge: the shrunk name of androidx.compose.ui.Modifier.Element (what a modifier's foldIn hands each step: the
 * elements collected into a vector, or chained one by one as a modifier is materialized).
 */
package h0

typealias n_2 = androidx.compose.ui.Modifier.Element
