/** Bridge: the shrunk name of androidx.compose.ui.layout.MeasureResult (what a layout node's measure returns). */
package E0

typealias W_2 = androidx.compose.ui.layout.MeasureResult
