/*
 * Stores the six arguments of a LocationDetailsCard call and reissues it on each invoke, adding
 * the supplied Composer and a recomputed flag word.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.greetings

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.dynamictext.LocationConfirmationDynamicText
import app.ui.compose4.IconButton
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType

/** Restart lambda that recomposes [IconButton.LocationDetailsCard]. */
class LocationDetailsWrapper(
    private val details: LocationDetails,
    private val serviceType: ServiceType,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val modifierSlot: LocationConfirmationDynamicText,
    private val label: String,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is set on the saved changedBits before updateChangedFlags; the p2 argument plays
        // no part.
        val c = updateChangedFlags(changedBits or 1)
        // Each invoke reads the same captured values; onClick is passed through untouched, not
        // called here.
        IconButton.LocationDetailsCard(details, serviceType, onClick, enabled, modifierSlot, label, p1, c)
    }
}
