/** Bridge: the shrunk name of androidx.compose.material.DrawerState (built from a DrawerValue and a confirm function). */
package P

typealias K1_2 = androidx.compose.material.DrawerState

/** DrawerState.a(state): the density the state measures with (its requireDensity), as its threshold lambdas read it. */
fun androidx.compose.material.DrawerState.Companion.a(state: androidx.compose.material.DrawerState): androidx.compose.ui.unit.Density =
    runtime.ComposeUtils.drawerDensity(state)
