/** Bridge: the shrunk name of androidx.compose.material.ModalBottomSheetState (show/hide around sheet announcements). */
package P

typealias H2_2 = androidx.compose.material.ModalBottomSheetState
