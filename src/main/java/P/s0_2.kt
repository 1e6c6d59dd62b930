/**
 * Bridge: the shrunk name of androidx.compose.material.BottomSheetState (a bottom sheet scaffold's sheet, checked for
 * Collapsed); a = its drag state and d on that state = confirmValueChange (both internal in the library), read before
 * the sheet's collapse is launched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package P

typealias s0_2 = androidx.compose.material.BottomSheetState

val androidx.compose.material.BottomSheetState.a: androidx.compose.material.AnchoredDraggableState<androidx.compose.material.BottomSheetValue> get() = anchoredDraggableState

val <T> androidx.compose.material.AnchoredDraggableState<T>.d: (T) -> Boolean get() = confirmValueChange
