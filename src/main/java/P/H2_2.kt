/** Bridge: the shrunk name of androidx.compose.material.ModalBottomSheetState (b = currentValue, UiEventDispatcher kind 3;
 * c = hide, the suspend step `app/checkout/compose/BottomSheetDismissAnnouncer` runs after announcing the sheet dismissed). */
package P

typealias H2_2 = androidx.compose.material.ModalBottomSheetState

/** currentValue */
fun H2_2.b() = currentValue

/** hide() */
suspend fun H2_2.c() = hide()
