/*
 * A one-argument callback that writes into shared state, picking its behaviour from mode.
 */
package app.tooltip

import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableState as StateHolder

/**
 * Mode 0 stores the bounds of the positioned element; every other mode toggles the boolean state.
 */
class TooltipStateUpdater(val state: StateHolder<Any?>, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                val coordinates = p as LayoutCoordinates
                // Bounds are taken in root coordinates and clipped by ancestor layouts, since
                // clipBounds is true.
                val bounds = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
                state.value = bounds
            }
            1 -> {
                // Requires a Boolean already in the state; null or another type fails the cast.
                state.value = !(state.value as Boolean)
            }
            else -> {
                state.value = !(state.value as Boolean)
            }
        }
    }
}
