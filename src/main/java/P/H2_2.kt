/** Bridge: the shrunk name of androidx.compose.material.ModalBottomSheetState (b = currentValue, UiEventDispatcher kind 3). */
package P

typealias H2_2 = androidx.compose.material.ModalBottomSheetState

/** currentValue */
fun H2_2.b() = currentValue
