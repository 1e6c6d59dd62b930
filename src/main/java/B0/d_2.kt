/** Bridge: the shrunk name of androidx.compose.ui.input.pointer.util.VelocityTracker. */
package B0

typealias d_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
