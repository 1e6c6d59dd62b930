package app.tooltip

import app.menu.ui.ComposeHelpers
import androidx.compose.ui.layout.LayoutCoordinates
import geometry.LatLng2
import runtime.StateHolder

/**
 * Mode 0 stores the bounds of the positioned element; every other mode stores a single
 * float taken from its position.
 */
class AnchorBoundsReader(val state: StateHolder<Any?>, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                val coordinates = p as LayoutCoordinates
                val bounds = ComposeHelpers.getRootLayoutNode(coordinates).boundsFor(coordinates, true)
                state.value = bounds
            }
            else -> {
                // p must be LayoutCoordinates in every mode or the cast throws. The stored value
                // is whatever LatLng2.lengthOf returns for the child size.
                val coordinates = p as LayoutCoordinates
                val f = LatLng2.lengthOf(ComposeHelpers.getChildSize(coordinates))
                state.value = f
            }
        }
    }
}
