/*
 * Replays a LocationSelector call from six captured values, supplying whatever Composer it is
 * invoked with; the captured references are vals and are never reassigned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.greetings

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.dynamictext.LocationConfirmationDynamicText
import app.ui.compose4.IconButton
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType

/** Restart lambda that recomposes [IconButton.LocationSelector]. */
class LocationSelectorWrapper(
    private val onSelect: () -> Unit,
    private val details: LocationDetails,
    private val serviceType: ServiceType,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val modifierSlot: LocationConfirmationDynamicText,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the stored changedBits feed the flag word, with bit 0 turned on; p2 is disregarded.
        val c = updateChangedFlags(changedBits or 1)
        // onSelect is handed on, not invoked; enabled and visible reach LocationSelector
        // unchanged.
        IconButton.LocationSelector(onSelect, details, serviceType, enabled, visible, modifierSlot, p1, c)
    }
}
