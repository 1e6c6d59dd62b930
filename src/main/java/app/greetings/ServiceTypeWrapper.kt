/*
 * Replays ServiceTypeSelector with six saved arguments and the Composer passed at invoke time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.greetings

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.compose4.IconButton

/** Restart lambda that recomposes [IconButton.ServiceTypeSelector]. */
class ServiceTypeWrapper(
    private val title: String,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val visible: Boolean,
    private val label: String,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is added to the saved changedBits before updateChangedFlags; the incoming p2 is
        // not read.
        val c = updateChangedFlags(changedBits or 1)
        // onClick is forwarded, not called.
        IconButton.ServiceTypeSelector(title, onClick, enabled, selected, visible, label, p1, c)
    }
}
