/** Bridge: the shrunk name of androidx.compose.ui.input.pointer.PointerInputScope (the drag node's pointer-input receiver). */
package A0

typealias S = androidx.compose.ui.input.pointer.PointerInputScope
