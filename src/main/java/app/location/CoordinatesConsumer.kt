package app.location

import androidx.compose.ui.layout.LayoutCoordinates

/** Takes the coordinates of a laid-out element's parent (ActionHandler kind 12). */
fun interface CoordinatesConsumer {
    fun onCoordinates(coordinates: LayoutCoordinates)
}
