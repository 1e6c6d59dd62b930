/** Bridge: the shrunk name of androidx.compose.material.BottomSheetState (a bottom sheet scaffold's sheet, checked for Collapsed). */
package P

typealias s0_2 = androidx.compose.material.BottomSheetState
