package callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/**
 * Records where a registration field sits in the form (its top, in the scrolling column), so that
 * its focus handler can scroll there (RegistrationFormLambda's onGloballyPositioned callbacks).
 */
class PlacementCallback(val position: MutableState<Float>, val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        position.value = coordinates.positionInParent().y
    }
}
