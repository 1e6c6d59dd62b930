/** Bridge: the shrunk name of androidx.compose.material.SnackbarData (what the snackbar host hands its content). */
package P

typealias O3_2 = androidx.compose.material.SnackbarData

/** dismiss() */
fun O3_2.a() = dismiss()

/** performAction() (UiEventDispatcher's last kind: the host's current snackbar's action) */
fun O3_2.b() = performAction()
