/** Bridge: the shrunk name of androidx.compose.material.DrawerState (built from a DrawerValue and a confirm function). */
package P

typealias K1_2 = androidx.compose.material.DrawerState

/** DrawerState.a(state): the density the state measures with (its requireDensity), as its threshold lambdas read it. */
fun androidx.compose.material.DrawerState.Companion.a(state: androidx.compose.material.DrawerState): androidx.compose.ui.unit.Density =
    runtime.ComposeUtils.drawerDensity(state)

/** The drawer's drag state (internal in the library), read with `d` before the drawer's close is launched. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
val androidx.compose.material.DrawerState.a: androidx.compose.material.AnchoredDraggableState<androidx.compose.material.DrawerValue> get() = anchoredDraggableState
