/*
 * Layout-coordinates callback that stores a measurement in shared mutable state: mode 0 writes the
 * result of V at Offset.Zero, and any other mode writes e() of ComposeHelpers.getChildSize.
 */
package app.rewards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.compose.ComposeHelpers

class CoordinateCallback(private val state: MutableState<Any>, private val mode: Int) : (LayoutCoordinates) -> Unit {
    override operator fun invoke(it: LayoutCoordinates) {
    when (mode) {
    0 -> state.value = it.V(Offset.Zero)
    else -> state.value = ComposeHelpers.getChildSize(it).e()
}
}
}
