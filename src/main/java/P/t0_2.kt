/** Bridge: the shrunk name of androidx.compose.material.BottomSheetValue (a bottom sheet scaffold's sheet value: Collapsed, Expanded). */
package P

typealias t0_2 = androidx.compose.material.BottomSheetValue
