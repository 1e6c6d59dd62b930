/*
 * Repeats an IconButton.ServiceCard call with four saved arguments each time a Composer is
 * supplied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.greetings

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.dynamictext.LocationConfirmationDynamicText
import app.ui.compose4.IconButton
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType

/** Restart lambda that recomposes [IconButton.ServiceCard]. */
class ServiceWrapper(
    private val serviceType: ServiceType,
    private val details: LocationDetails,
    private val enabled: Boolean,
    private val onSelect: LocationConfirmationDynamicText,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The passed p2 is ignored; the stored changedBits, with bit 0 set, pass through
        // updateChangedFlags.
        val c = updateChangedFlags(changedBits or 1)
        // onSelect holds a LocationConfirmationDynamicText value and is forwarded to ServiceCard
        // as is.
        IconButton.ServiceCard(serviceType, details, enabled, onSelect, p1, c)
    }
}
